/*
 * A bottom dialog with a title, a text input and a done button, built from the
 * dialog_bottom_quick_input layout. inflateBinding builds the binding that setupViews then reads
 * to attach the done-button touch listener and a text watcher on the input. The caller-set
 * userOnTextChange and userOnDoneClick callbacks are held in fields with getters and setters. hide
 * wraps the caller's runnable in a DoneLambda before passing it to the base dialog.
 */
package app.telsalia;

import app.telsalia.util.ActionLambda;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.viewsused.TelsaLiaEditText;

import app.binding.TelsaLiaBinding;

import org.jetbrains.annotations.Nullable;

import util.Checks;

import app.watchers.TelsaLiaTextWatcher;

import touch.DismissTouchListener;

import callbacks.DoneClickCallback;
import app.functions.TernaryFunction;

import app.bottomdialog.BaseBottomDialog;
import callbacks.DoneLambda;

public final class TelsaLiaDialog extends BaseBottomDialog {

    @Nullable
    public TernaryFunction userOnTextChange;
    @Nullable
    public DoneClickCallback userOnDoneClick;

    public String text;
    /**
     * Defaults to true and is exposed through the overridden getDismissOnTap and setDismissOnTap
     * pair.
     */
    public boolean dismissOnTap;
    /**
     * Created once per dialog in the constructor and attached to doneBtn in setupViews.
     */
    public final DismissTouchListener touchListener;

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public TelsaLiaDialog(Context context) {
        super(context);
        // These assignments run after super(context) returns, so base-class code that runs during
        // construction sees the defaults false and null.
        dismissOnTap = true;
        text = "";

        touchListener = new DismissTouchListener(new ActionLambda(this, 1), 0f, 6);

    }

    // Inflates the layout and binds the required views; fails naming the first one that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = View.inflate(getContext(), R.layout.dialog_bottom_quick_input, this);
        // missingId always holds the id being looked up, so the exception below names the first view that
        // was not found. doneTV and titleTV are only checked for presence and are not kept in the
        // binding.
        int missingId = R.id.doneBtn;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.doneBtn);
        if (constraintLayout != null) {
            missingId = R.id.doneTV;
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.doneTV)) != null) {
                missingId = R.id.inputET;
                TelsaLiaEditText telsaLiaEditText = (TelsaLiaEditText) ViewBindings.findChildViewById(inflate, R.id.inputET);
                if (telsaLiaEditText != null) {
                    missingId = R.id.titleTV;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.titleTV)) != null) {
                        return new TelsaLiaBinding((ConstraintLayout) inflate, constraintLayout, telsaLiaEditText);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName turns the id into its resource name for the message; it throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        TelsaLiaBinding binding = (TelsaLiaBinding) getBinding();
        // getBinding must return the TelsaLiaBinding made by inflateBinding, so inflateBinding has
        // to run before setupViews.
        binding.doneBtn.setOnTouchListener(touchListener);

        TelsaLiaEditText inputET;
        inputET = binding.inputET;
        Checks.checkNotNullExpression(inputET, "binding.inputET");
        // The watcher receives the dialog itself rather than a single callback.
        inputET.addTextChangedListener(new TelsaLiaTextWatcher(this, 1));
    }

    @Override
    public boolean getDismissOnTap() {
        return dismissOnTap;
    }

    @Nullable
    public final DoneClickCallback getUserOnDoneClick() {
        return userOnDoneClick;
    }

    @Nullable
    public final TernaryFunction getUserOnTextChange() {
        return userOnTextChange;
    }

    @Override
    public final void hide(Runnable runnable) {
        // The caller's runnable is not passed straight to the base hide; it goes inside a
        // DoneLambda that also holds this dialog.
        Runnable callback = new DoneLambda(this, runnable, 23);
        super.hide(callback);
    }

    @Override
    public void setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
    }

    public final void setUserOnDoneClick(@Nullable DoneClickCallback userOnDoneClick) {
        this.userOnDoneClick = userOnDoneClick;
    }

    public final void setUserOnTextChange(@Nullable TernaryFunction userOnTextChange) {
        this.userOnTextChange = userOnTextChange;
    }

}
