package listeners

import android.view.View
import ui.selection.SelectableAdapter

/**
 * The app's shared click listener (one class, several owners). kind 5: a SelectableAdapter row
 * was tapped; its tag ("position_isSelected") gives the row, which becomes the selected one and is
 * reported to the adapter's listener.
 */
class ViewClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                val adapter = owner as SelectableAdapter
                val position = (v.tag as? String)?.substringBefore('_')?.toIntOrNull() ?: return
                val item = adapter.items.getOrNull(position) ?: return
                adapter.selectedItem = item
                adapter.selectedPosition = position + 1
                adapter.notifyDataSetChanged()
                adapter.listener?.onSelected(item)
            }
        }
    }
}
