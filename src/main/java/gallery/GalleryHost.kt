package gallery

import android.content.Context
import app.gallery.GalleryFragment
import app.selection.SelectionAdapter
import imaging.ImageLoader

/**
 * The cast gallery's grid, as its adapter (SelectionAdapter in gallery mode) and cells see it:
 * loads the cells' pictures, keeps the cells square when the grid's height changes, and hands a
 * tapped cell to the gallery.
 */
class GalleryHost(val fragment: GalleryFragment) {
    @JvmField
    var imageLoader: ImageLoader? = ImageLoader()

    val adapter = SelectionAdapter(this)

    fun getContext(): Context? = fragment.context

    /** Cells are sized from the grid's width in CastMediaGridLayoutManager: lay them out again. */
    fun refreshLayout() {
        fragment.binding?.castMedia?.recyclerView?.let { rv ->
            rv.post { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }
    }

    /** A tapped cell (the adapter's item click, kind 11): marks it and casts it. */
    fun onItemClicked(position: Int) {
        val asset = adapter.visibleItems.getOrNull(position) as? app.media.Asset ?: return
        adapter.allItems = position
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        fragment.select(asset)
    }

    companion object {
        @JvmField
        var flags = 0
    }
}
