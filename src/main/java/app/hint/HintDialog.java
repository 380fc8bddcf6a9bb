/*
 * Abstract base for hint overlays; it only passes the context to SettingsRenderer.
 */
package app.hint;

import android.content.Context;

import app.overlay.SettingsRenderer;

/**
 * A hint shown over a remote host's content (tag 9801); back dismisses it before anything else.
 */
public abstract class HintDialog extends SettingsRenderer {
    public HintDialog(Context context) {
        super(context);
    }
}
