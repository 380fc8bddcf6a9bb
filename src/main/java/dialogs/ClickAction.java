package dialogs;

import android.view.View;

import app.dialog.IrInputSearchDialogView;
import app.overlay.SettingsRenderer;

/**
 * Click listener of a dialog's button, by kind. Kind 4: the dongle search dialog's "try now"
 * closes the dialog, then runs its user callback.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            IrInputSearchDialogView dialog = (IrInputSearchDialogView) target;
            SettingsRenderer.dismiss(dialog, true, null, 0);
            if (dialog.getUserOnOkClick() != null) {
                dialog.getUserOnOkClick().invoke(dialog);
            }
        }
    }
}
