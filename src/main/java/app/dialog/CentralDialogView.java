/*
 * Abstract central dialog exposing a click callback and status display, constructed with a null
 * context.
 */
package app.dialog;

import callbacks.DoneClickCallback;

public abstract class CentralDialogView extends BaseCentralDialog {
    protected CentralDialogView() {
        super(null);
    }

    public abstract DoneClickCallback getUserOnClick();

    public abstract void showStatus(String status, Float progress);
}
