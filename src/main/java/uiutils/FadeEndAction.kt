/*
 * Finishes a fade animation by settling the view's visibility and then running an optional
 * follow-up action.
 */
package uiutils

import android.view.View

/**
 * Ends a fade: kind 0 (fade out) gives the view its final visibility, kind 1 (fade in) leaves it
 * shown; then endAction runs.
 */
class FadeEndAction(
    private val view: View,
    private val visibility: Int,
    private val endAction: Runnable?,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Any kind other than 0 leaves visibility untouched; setting it first lets endAction see
        // the final state.
        if (kind == 0) view.visibility = visibility
        endAction?.run()
    }
}
