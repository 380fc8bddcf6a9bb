/*
 * Rebuilds its rows whenever setCallback runs: one row for IR or for input, depending on the
 * HAS_IR flag, a SMART row when is_app_smart is set, and then a learn-more link. The stored
 * current state name decides which row gets the filled marker.
 */
package com.bravovik.remoteforhathway.viewsused;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovik.remoteforhathway.R;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionStateClickListener;
import app.session.SessionStateLabelsKt;
import navigation.SessionState;
import settings.AppSettings;
import settings.SettingsEventListener;

/**
 * The session-state switch of the settings screen: one row per state the phone can use (IR blaster
 * or dongle, and Wi-Fi when the app is smart). The current state is marked; tapping another one
 * asks to switch (SessionStateClickListener), and "Learn more" explains the states.
 */
public class SessionStateContainerView extends LinearLayout {
    /**
     * Kept for the click listeners; rows are built only in setCallback, so assigning the field
     * directly builds nothing.
     */
    public SettingsEventListener callback;

    public SessionStateContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SettingsEventListener getCallback() {
        return callback;
    }

    public void setCallback(SettingsEventListener callback) {
        this.callback = callback;
        // Clearing first makes repeated calls replace the rows instead of appending them.
        removeAllViews();
        Object settings = com.google.android.gms.common.api.internal.a_2.j();
        List<SessionState> states = new ArrayList<>();
        // This first row is always added, so there are one or two state rows.
        states.add(AppSettings.getBoolean(settings, "HAS_IR") ? SessionState.IR : SessionState.INPUT);
        if (AppSettings.getBoolean(settings, "is_app_smart")) {
            states.add(SessionState.SMART);
        }
        // Compared with each state's enum name; with nothing stored, no row is marked.
        String current = ((AppSettings) settings).getString("curr_session_state_name", null);
        for (SessionState state : states) {
            TextView row = new TextView(getContext());
            // Filled circle for the current state, hollow circle for the others.
            row.setText((state.name().equals(current) ? "\u25CF " : "\u25CB ") + getContext().getString(SessionStateLabelsKt.getLabelRes(state)));
            row.setTextSize(16f);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 48 dp touch height converted to pixels: density 3 gives 144.
            row.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            // The tag carries the row's state for the listener.
            row.setTag(state);
            // Kind 1 serves the state rows and kind 0 the learn-more link.
            SessionStateClickListener onSwitch = new SessionStateClickListener(this, 1);
            row.setOnClickListener(onSwitch::invoke);
            addView(row);
        }
        TextView learnMore = new TextView(getContext());
        learnMore.setText(R.string.learn_more);
        learnMore.setTextColor(0xFF5B4BD6);
        SessionStateClickListener onLearnMore = new SessionStateClickListener(this, 0);
        learnMore.setOnClickListener(onLearnMore::invoke);
        addView(learnMore);
    }
}
