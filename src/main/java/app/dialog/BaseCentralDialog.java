/*
 * Base for dialogs placed in the middle of the screen. Each orientation hook sets the dialog's top
 * margin from its own dimension resource, and the reset hook returns the view to its default
 * position. Both show and hide run a 250 ms fade and hand the completion Runnable to the fade
 * helper.
 */
package app.dialog;

import android.content.Context;

import com.bravovik.remoteforhathway.R;

import adload.AppUtilsKt;

import support.Checks;

import animations.ViewAnimations;

import dialogs.BaseDialog;

/**
 * Dialog that appears in the middle of the screen
 */
public abstract class BaseCentralDialog extends BaseDialog {
    public BaseCentralDialog(Context context) {
        super(context);
        Checks.checkParameterNotNull(context, "context");
    }

    @Override
    public final void onLandscape() {
        ViewAnimations.setTopMargin(this,
                getResources().getDimensionPixelSize(R.dimen.central_dialog_margin_top_landscape), 2);
    }

    @Override
    public final void onPortrait() {
        ViewAnimations.setTopMargin(this,
                getResources().getDimensionPixelSize(R.dimen.central_dialog_margin_top_portrait), 2);
    }

    @Override
    public final void onResetLayout() {
        ViewAnimations.resetPosition(this);
    }

    @Override
    public void animateIn(Runnable onDone) {
        AppUtilsKt.fadeIn(this, 250L, onDone, 12);
    }

    @Override
    public final void animateOut(Runnable onDone) {
        AppUtilsKt.fadeOutWithDefaults(0, 4,
                250L, this, onDone);
    }
}
