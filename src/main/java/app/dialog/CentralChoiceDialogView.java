/*
 * A centered choice dialog with a title, subtitle, optional image, checkbox container and close,
 * negative and positive controls. createBinding inflates the layout into this view and checks
 * every required child in a fixed order. setupViews then hides the view with alpha 0 and attaches
 * one DismissTouchListener to each of the three controls. Three nullable DoneClickCallback fields
 * hold caller-supplied actions through getters and setters, and dismissOnTap is exposed to
 * BaseCentralDialog through its overridden accessors.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

import databinding.DialogCentralChoiceBinding;

import org.jetbrains.annotations.Nullable;

import touch.DismissTouchListener;

import callbacks.DoneClickCallback;

public final class CentralChoiceDialogView extends BaseCentralDialog {
    /**
     * Nullable callback for the close icon; it starts null and, being public, can be set directly
     * or through setUserOnCloseIconClick.
     */
    public DoneClickCallback userOnCloseIconClick;
    /**
     * Nullable callback for the negative button; null until a caller sets it.
     */
    public DoneClickCallback userOnNegativeBtnClick;
    /**
     * Nullable callback for the positive button; null until a caller sets it.
     */
    public DoneClickCallback userOnPositiveBtnClick;
    /**
     * Defaults to true; getDismissOnTap and setDismissOnTap read and write this field in place of
     * any base-class storage.
     */
    public boolean dismissOnTap = true;
    /**
     * The second argument to each ButtonClickHandler (2, 0, 1) is what tells the three listeners
     * apart. The listeners are final, so the same instances are attached on every setupViews call.
     */
    public final DismissTouchListener positiveTouchListener = new DismissTouchListener(new ButtonClickHandler(this, 2), 0.0f, 6);
    public final DismissTouchListener closeTouchListener = new DismissTouchListener(new ButtonClickHandler(this, 0), 0.0f, 6);
    public final DismissTouchListener negativeTouchListener = new DismissTouchListener(new ButtonClickHandler(this, 1), 0.0f, 6);

    public CentralChoiceDialogView(Context context) {
        super(context);
    }

    // Binds the inflated layout, naming the first required view that is missing
    @Override // app.dialog.BaseCentralDialog
    public final ViewBinding createBinding() {
        // Passing this as the root attaches the inflated layout to this view, and View.inflate
        // then returns the root itself, so every lookup below searches the whole attached tree.
        View view = View.inflate(getContext(), R.layout.dialog_central_choice, this);
        // missingId is reassigned just before each lookup, so when a lookup returns null it still
        // names that view; for example, if checkbox and checkbox_container are found but closeIV
        // is not, it holds R.id.closeIV when the exception is built.
        int missingId = R.id.checkbox;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            missingId = R.id.checkbox_container;
            LinearLayoutCompat checkboxContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                    R.id.checkbox_container);
            if (checkboxContainer != null) {
                missingId = R.id.closeIV;
                AppCompatTextView closeIV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.closeIV);
                if (closeIV != null) {
                    missingId = R.id.negativeBtn;
                    ConstraintLayout negativeBtn = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            R.id.negativeBtn);
                    if (negativeBtn != null) {
                        missingId = R.id.negativeBtnTV;
                        AppCompatTextView negativeBtnTV = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.negativeBtnTV);
                        if (negativeBtnTV != null) {
                            missingId = R.id.optionalIV;
                            AppCompatImageView optionalIV = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.optionalIV);
                            if (optionalIV != null) {
                                missingId = R.id.positiveBtn;
                                ConstraintLayout positiveBtn = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        R.id.positiveBtn);
                                if (positiveBtn != null) {
                                    missingId = R.id.positiveBtnTV;
                                    AppCompatTextView positiveBtnTV = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.positiveBtnTV);
                                    if (positiveBtnTV != null) {
                                        missingId = R.id.subtitleTV;
                                        AppCompatTextView subtitleTV = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.subtitleTV);
                                        if (subtitleTV != null) {
                                            missingId = R.id.titleTV;
                                            AppCompatTextView titleTV = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.titleTV);
                                            if (titleTV != null) {
                                                // Reached only when all ten children were found;
                                                // they are passed in the order the binding
                                                // constructor declares.
                                                return new DialogCentralChoiceBinding((ConstraintLayout) view, checkbox,
                                                        checkboxContainer, closeIV, negativeBtn, negativeBtnTV, optionalIV,
                                                        positiveBtn, positiveBtnTV, subtitleTV, titleTV);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the missing ID, so the error
        // message points at the layout entry rather than a raw integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseCentralDialog
    public final void setupViews() {
        // Starts at alpha 0, so the view stays invisible until something raises its alpha. Touch
        // listeners go on the close icon (handler 0) and the negative (1) and positive (2) buttons.
        setAlpha(0.0f);
        ((DialogCentralChoiceBinding) getBinding()).closeIV.setOnTouchListener(this.closeTouchListener);
        ((DialogCentralChoiceBinding) getBinding()).positiveBtn.setOnTouchListener(this.positiveTouchListener);
        ((DialogCentralChoiceBinding) getBinding()).negativeBtn.setOnTouchListener(this.negativeTouchListener);
    }

    /**
     * Narrows the base binding to DialogCentralChoiceBinding; the cast throws ClassCastException
     * if the base returns any other binding type.
     */
    @Override
    public final DialogCentralChoiceBinding getBinding() {
        return (DialogCentralChoiceBinding) super.getBinding();
    }

    /**
     * Overrides the base accessor so the flag comes from this class's field, true unless
     * setDismissOnTap changed it.
     */
    @Override // app.dialog.BaseCentralDialog
    public boolean getDismissOnTap() {
        return this.dismissOnTap;
    }

    /**
     * Returns null when no close-icon action was set.
     */
    @Nullable
    public final DoneClickCallback getUserOnCloseIconClick() {
        return this.userOnCloseIconClick;
    }

    @Nullable
    public final DoneClickCallback getUserOnNegativeBtnClick() {
        return this.userOnNegativeBtnClick;
    }

    @Nullable
    public final DoneClickCallback getUserOnPositiveBtnClick() {
        return this.userOnPositiveBtnClick;
    }

    @Override // app.dialog.BaseCentralDialog
    public void setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
    }

    /**
     * Passing null clears the close-icon action.
     */
    public final void setUserOnCloseIconClick(@Nullable DoneClickCallback doneClickCallback) {
        this.userOnCloseIconClick = doneClickCallback;
    }

    public final void setUserOnNegativeBtnClick(@Nullable DoneClickCallback doneClickCallback) {
        this.userOnNegativeBtnClick = doneClickCallback;
    }

    public final void setUserOnPositiveBtnClick(@Nullable DoneClickCallback doneClickCallback) {
        this.userOnPositiveBtnClick = doneClickCallback;
    }
}
