/*
 * Handles a click on a session-state view, picking its behaviour by kind: kind 0 opens
 * LearnMoreActivityNew with the saved session state as "first_state", and any other kind offers a
 * switch to the state stored in the clicked view's tag. Both branches read the current state name
 * from App.settings under "curr_session_state_name". The click is ignored when the container has
 * no callback or activity.
 */
package app.session

import android.content.Intent
import android.view.View
import app.binding.PopupBinding
import app.popup.SwitchPopupView
import app.reflect.styleText
import app.switching.SwitchClickAction
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.learnmore.LearnMoreActivityNew
import com.bravovik.remoteforhathway.viewsused.SessionStateContainerView
import navigation.LearnMoreNavigator
import navigation.SessionState

class SessionStateClickListener(
    private val container: SessionStateContainerView,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) = handleClick(view)

    private fun handleClick(view: View) {
        when (kind) {
            0 -> { // learn more
                val cb = container.callback
                val activity = cb?.activity ?: return
                val savedStateName = App.settings.getString("curr_session_state_name", null)
                // A missing saved name makes the !! throw NullPointerException, and a name that
                // matches no SessionState makes valueOf throw IllegalArgumentException.
                val firstState = SessionState.valueOf(savedStateName!!)
                activity.startActivity(Intent(activity, LearnMoreActivityNew::class.java).apply {
                    putExtra("first_state", firstState)
                })
            }
            else -> { // switch popup
                // The clicked view must carry a SessionState tag, or this cast throws
                // ClassCastException.
                val toState = view.tag as SessionState
                val savedStateName = App.settings.getString("curr_session_state_name", null)
                val curr = SessionState.valueOf(savedStateName!!)
                // Clicking the state that is already current shows no popup.
                if (toState != curr) {
                    val activity = container.callback?.activity ?: return
                    val rootLayout = container.callback?.rootLayout() ?: return
                    val onSwitch = SwitchClickAction(
                        SessionSwitchAction(container, toState, 1), 1
                    )
                    val onLearnMore = LearnMoreNavigator(null, activity, toState)
                    val popup = SwitchPopupView(activity)
                    popup.popDuration = 250
                    popup.dismissDuration = 400
                    (popup.binding as PopupBinding).titleTV.tag = toState
                    (popup.binding as PopupBinding).subtitleTV.styleText(
                        customBoldParts = (popup.binding as PopupBinding).subtitleTV.text.toString()
                                + " [${popup.context.getString(toState.labelRes)}]",
                    )
                    popup.setUserOnSwitchClick(onSwitch)
                    popup.setUserOnLearnMoreClick(onLearnMore)
                    popup.setUserOnCancelClick(null)
                    popup.dismissOnTap = true
                    // The popup is attached to the callback's root layout.
                    popup.show(parent = rootLayout)
                }
            }
        }
    }

}
