/*
 * The action is itself a no-argument function, so it can be passed wherever a click lambda is
 * expected. Invoking it hands the state it was built with to the container's callback; if no
 * callback is set, nothing happens.
 */
package app.session

import com.bravovik.remoteforhathway.viewsused.SessionStateContainerView
import navigation.SessionState

/**
 * "Switch" in the session-state popup: hands the chosen state to the screen that hosts the
 * switch, which saves it and moves on.
 */
class SessionSwitchAction(val container: SessionStateContainerView, val state: SessionState, val kind: Int) : () -> Unit {
    override fun invoke() {
        container.callback?.onStateChanged(state)
    }
}
