/*
 * Gives a slideshow dialog's list a vertical LinearLayoutManager and the given adapter.
 */
package app.slideshow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SlideshowDialogBinding

/**
 * Fills a slideshow bottom dialog's list.
 */
object SlideshowDialogItems {
    @JvmStatic
    fun setItems(dialog: SlideshowDialog, adapter: RecyclerView.Adapter<*>) {
        // The cast throws ClassCastException if the dialog's binding is of another type. Each call
        // replaces the previous layout manager and adapter.
        val rv = (dialog.binding as SlideshowDialogBinding).itemsRv
        rv.layoutManager = LinearLayoutManager(dialog.context)
        rv.adapter = adapter
    }
}
