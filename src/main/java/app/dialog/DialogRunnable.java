/*
 * A two-step Runnable that moves an IrInputSearchDialogView from its searching state to its
 * try-now state. Action 0 fades the dialog root out and hands a new action-1 instance to the fade
 * helper. The default branch swaps the title, shows the button, hides the animation and fades the
 * root back in.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reflect.TextStyler;

import com.bravovik.remoteforhathway.R;

import adload.AppUtilsKt;

import databinding.DialogCentralIrInputSearchBinding;

public final class DialogRunnable implements Runnable {
    /**
     * Selects the branch in run; only 0 is special, so every other value, not just 1, runs the
     * try-now branch.
     */
    public final int action;
    public final IrInputSearchDialogView dialog;

    public DialogRunnable(IrInputSearchDialogView dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        IrInputSearchDialogView dialog = this.dialog;
        switch (action) {
            case 0:
                // Fade out, then come back showing the "try now" state
                ConstraintLayout root = ((DialogCentralIrInputSearchBinding) dialog.getBinding()).root;
                // The follow-up instance targets the same dialog, so both steps act on one
                // binding.
                AppUtilsKt.fadeOutWithDefaults(0, 5, 0L, root, new DialogRunnable(dialog, 1));
                break;
            default:
                // Sets the "try now" title, shows the button and removes the
                // animation. The root is then faded back in.
                AppCompatTextView titleTV = ((DialogCentralIrInputSearchBinding) dialog.getBinding()).titleTV;
                TextStyler.style(titleTV, R.string.dialog_input_search_title_try_now, null, null, 0, 0, 0, 126);
                ((DialogCentralIrInputSearchBinding) dialog.getBinding()).btn.setVisibility(View.VISIBLE);
                ((DialogCentralIrInputSearchBinding) dialog.getBinding()).animationIV.setVisibility(View.GONE);
                ConstraintLayout root2 = ((DialogCentralIrInputSearchBinding) dialog.getBinding()).root;
                AppUtilsKt.fadeIn(root2, 0L, null, 15);
                break;
        }
    }
}
