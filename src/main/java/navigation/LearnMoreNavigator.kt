/*
 * Navigation callback that runs an optional hook and then starts the learn-more activity, passing
 * the constructor's state as first_state. The event and new state given to invoke are ignored.
 */
package navigation

import android.app.Activity
import android.content.Intent

import com.bravovik.remoteforhathway.learnmore.LearnMoreActivityNew

import events.NavigationEvent

class LearnMoreNavigator(
    private val onBeforeNavigate: (() -> Unit)?,
    private val activity: Activity,
    private val firstState: SessionState
) : ((NavigationEvent, SessionState) -> Unit) {

    override fun invoke(navEvent: NavigationEvent, askNewState: SessionState) {
        onBeforeNavigate?.invoke()
        val intent = Intent(activity, LearnMoreActivityNew::class.java)
        intent.putExtra("first_state", firstState)
        activity.startActivity(intent)
    }


}
