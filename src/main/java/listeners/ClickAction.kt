package listeners

import android.view.View
import adapters.SearchStripAdapter

/**
 * One click listener shared by the rows of a list; the row's tag is its position, and kind
 * tells which list it serves: 21 the found devices, 22 the top strip (SearchStripAdapter).
 */
class ClickAction(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The slideshow's resolution rows (ResolutionAdapter): the picked row goes to the screen.
            15 -> {
                val adapter = owner as resolution.ResolutionAdapter
                adapter.controller.resolutionsProvider.onResolutionClick(adapter.items[v.tag as Int])
            }
            // The external TV screen's "select your TV": opens or closes the TV list.
            16 -> {
                val fragment = owner as app.pelratro.PelraTroFragment
                fragment.binding?.let { fragment.presenter.toggleList(it) }
            }
            21, 22 -> {
                val adapter = owner as SearchStripAdapter
                adapter.listener.invoke(adapter.items[v.tag as Int])
            }
        }
    }
}
