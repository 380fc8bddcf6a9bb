/*
 * View type -1 marks a title row. It spans the grid's full span count, 4 in the strip editor, so
 * every bank starts on its own row.
 */
package app.topstrip

import androidx.recyclerview.widget.GridLayoutManager

/** A bank's title row takes the whole width of the editor's grid; a key takes one cell. */
class HeaderSpanSizeLookup(private val sections: SectionAdapter, private val manager: GridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (sections.getItemViewType(position) == -1) manager.spanCount else 1
}
