package session;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import navigation.SessionState;

/**
 * A screen that hosts the session-state switch: told when the user picks another state, and asked
 * for the activity and the layout the switch popup is shown in.
 */
public interface SessionListener {
    void onStateChanged(SessionState newState);

    Activity getActivity();

    ConstraintLayout getRootView();

    default ConstraintLayout rootLayout() {
        return getRootView();
    }
}
