/*
 * Adds one duty to the overlay base: each subclass implements showStatus, which receives a status
 * message and a progress value.
 */
package app.screens;

import android.content.Context;

import app.overlay.SettingsRenderer;

/**
 * An overlay over the smart remote that shows the connection's status (a message and a progress).
 */
public abstract class ConnectionStatusRenderer extends SettingsRenderer {

    public ConnectionStatusRenderer(Context context) {
        super(context);
    }

    public abstract void showStatus(String status, float progress);
}
