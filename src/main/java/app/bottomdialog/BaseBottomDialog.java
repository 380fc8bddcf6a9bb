/*
 * Subclasses supply their views through inflateBinding, and createBinding passes that binding to
 * SettingsRenderer. onResetLayout pins the overlay to the bottom of its parent when the parent is
 * a ConstraintLayout. hide and close both go through SettingsRenderer.dismiss.
 */
package app.bottomdialog;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.overlay.SettingsRenderer;

/**
 * An overlay that sits over the screen like a bottom sheet: its views come from inflateBinding;
 * hide takes it away and then runs the given runnable, close hides it with none.
 */
public abstract class BaseBottomDialog extends SettingsRenderer {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    public abstract ViewBinding inflateBinding();

    @Override
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    /** Sits at the bottom of its root, clear of the screen's top bar. */
    @Override
    public void onResetLayout() {
        // Params of any other parent type are left unchanged.
        if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
            // Clearing topToTop removes the top constraint, so only the bottom constraint places
            // the view and it sits against the parent's bottom.
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            // Setting the params back makes the layout take the changed constraints.
            setLayoutParams(params);
        }
    }

    public void hide(Runnable onHidden) {
        // The runnable is wrapped in a Kotlin lambda that returns Unit; a null runnable passes
        // null rather than an empty lambda.
        SettingsRenderer.dismiss(this, true, onHidden == null ? null : dialog -> {
            onHidden.run();
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    @Override
    public void close() {
        // Closing hides the overlay with no follow-up action.
        hide((Runnable) null);
    }
}
