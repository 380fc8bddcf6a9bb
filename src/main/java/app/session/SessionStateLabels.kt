/*
 * Maps each session state to the string resource it is displayed with. The when has no else
 * branch, so a new state needs its own branch here or this property no longer compiles.
 */
package app.session

import com.bravovik.remoteforhathway.R
import navigation.SessionState

/** The name a session state is shown under. */
val SessionState.labelRes: Int
    get() = when (this) {
        SessionState.IR -> R.string.session_state_ir
        SessionState.INPUT -> R.string.session_state_input
        SessionState.SMART -> R.string.session_state_smart
    }
