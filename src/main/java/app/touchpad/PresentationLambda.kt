/*
 * Walks up from the tapped view to its tutorial view. It then either scrolls the tutorial's pages
 * or asks the fragment held in state.listener to remove the tutorial.
 */
package app.touchpad

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.instructional.InstructionalPresentationView

/**
 * The tutorial's buttons. kind 0: a page button (tagged with its page) turns to the next page, or
 * closes the tutorial on the last page; kind 1: the close icon closes it.
 */
class PresentationLambda(private val state: PresentationState, private val kind: Int) : (View) -> Any? {
    override fun invoke(v: View): Any? {
        // A view that is not inside a tutorial view is ignored.
        val presentation = findPresentation(v) ?: return Unit
        val page = v.tag as? Int
        // With 3 pages, a button tagged 1 scrolls to page 2 and a button tagged 2 closes the
        // tutorial. Kind 1, or kind 0 on a view without an Int tag, always closes. Closing only
        // happens when state.listener is a TouchPadFragment.
        if (kind == 0 && page != null && page < state.pages.size - 1) {
            (presentation.binding.itemsRV as RecyclerView).smoothScrollToPosition(page + 1)
        } else {
            (state.listener as? TouchPadFragment)?.closeTutorial(presentation)
        }
        return Unit
    }

    private fun findPresentation(v: View): InstructionalPresentationView? {
        var view: View? = v
        while (view != null && view !is InstructionalPresentationView) view = view.parent as? View
        return view as? InstructionalPresentationView
    }
}
