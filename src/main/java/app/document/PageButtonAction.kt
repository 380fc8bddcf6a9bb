/*
 * Moves the viewer's page index and re-renders the selected file; without a selected file nothing
 * changes.
 */
package app.document

import android.view.View

/**
 * Page arrows of the document viewer: mode 0 shows the next page, any other mode the previous one.
 */
class PageButtonAction(private val fragment: FileCastFragment, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val file = fragment.selectedFile ?: return
        when (mode) {
            0 -> fragment.pageIndex++
            else -> {
                // Back from page 0 does nothing, so the index never goes negative and no re-render
                // happens.
                if (fragment.pageIndex == 0) return
                fragment.pageIndex--
            }
        }
        fragment.previewFile(file)
    }
}
