/*
 * Source positions differ from the sectioned list's positions by the title rows placed before
 * them. Ranges are therefore not forwarded; every insert, remove or change redraws the whole
 * sectioned list.
 */
package app.topstrip

import androidx.recyclerview.widget.RecyclerView

/** Passes every change of the wrapped list on to the sectioned list. */
class SourceDataObserver(private val sections: SectionAdapter) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = sections.notifyDataSetChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = sections.notifyDataSetChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = sections.notifyDataSetChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = sections.notifyDataSetChanged()
}
