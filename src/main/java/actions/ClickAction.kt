/*
 * Routes a tapped list row to the screen that owns the adapter, chosen by kind. Any other kind
 * leaves the click unhandled.
 */
package actions

import android.view.View
import app.selection.SelectionAdapter
import gallery.GalleryHost

/**
 * Click listener of SelectionAdapter's rows; the row's tag is its position and kind tells the
 * list: 11 the cast gallery's cells (the tapped item is shown and cast).
 */
class ClickAction(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The TV's apps (6 all apps, 8 recent apps): the tapped app opens on the TV.
            6, 8 -> {
                // The position comes from the parent RecyclerView rather than the tag, so a view
                // that is no longer in a RecyclerView ends the click.
                val adapter = owner as SelectionAdapter
                val position = (v.parent as? androidx.recyclerview.widget.RecyclerView)?.getChildAdapterPosition(v) ?: return
                // A position outside visibleItems, or an item that is not an AppEntry, is ignored.
                val app = adapter.visibleItems.getOrNull(position) as? apps.AppEntry ?: return
                (adapter.host as app.selection.AppsFragment).onAppClicked(app)
            }
            11 -> {
                // For this kind the row's tag must hold an Int position and the host must be a
                // GalleryHost, otherwise a cast throws.
                val adapter = owner as SelectionAdapter
                (adapter.host as GalleryHost).onItemClicked(v.tag as Int)
            }
        }
    }
}
