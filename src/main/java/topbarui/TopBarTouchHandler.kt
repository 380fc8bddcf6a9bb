/*
 * A function-typed click handler that routes a top bar button press, by an id fixed at
 * construction, either to the bar's callback or to the done path.
 */
package topbarui

import android.view.View
import com.bravovik.remoteforhathway.topbar.TopBarView

/**
 * The top bar's buttons: 2 settings, 1 mic, 0 done (ends the edit state and hides the done button).
 */
class TopBarTouchHandler(private val view: TopBarView, private val id: Int) : (View) -> Any? {
    override fun invoke(v: View): Any? {
        // Ids other than 1 and 2 take the done path; with no callback set, settings and mic
        // presses do nothing.
        when (id) {
            2 -> view.getCallback()?.onSettingsClicked()
            1 -> view.getCallback()?.onMicClicked()
            else -> {
                // Read before setDoneState runs, so onDone reaches the listener that was pending
                // at the press.
                val listener = view.pendingAdapterListener
                // The empty callback passed here does nothing when it is called.
                view.setDoneState(false, TopBarDoneCallback {})
                listener?.onDone()
            }
        }
        return Unit
    }
}
