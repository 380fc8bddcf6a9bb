/*
 * A centered progress dialog built around a ViewFlipper that setupViews resets to child 0 and
 * showError switches to child 1. createBinding inflates and checks the layout, and setupViews
 * hides the view and gives the cancel container and go-back button one shared
 * DismissTouchListener. showStatus updates the status text and, when given a value, animates the
 * progress ring. State shared between these calls lives in the binding, the dismissOnTap flag and
 * the nullable cancel callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telsalia.util.ActionLambda;

import app.reflect.TextStyler;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravovik.remoteforhathway.R;

import databinding.DialogCentralProgressBinding;

import org.jetbrains.annotations.Nullable;

import touch.DismissTouchListener;

import callbacks.DoneClickCallback;

public final class CentralProgressDialogView extends BaseCentralDialog {
    /**
     * Defaults to true; exposed to BaseCentralDialog through the overridden getDismissOnTap and
     * setDismissOnTap.
     */
    public boolean dismissOnTap = true;
    /**
     * One listener instance, created with this dialog, is attached to both cancelContainer and
     * goBackBtn in setupViews, so both touches go through the same ActionLambda.
     */
    public final DismissTouchListener dismissTouchListener = new DismissTouchListener(new ActionLambda(this, 4), 0.0f, 6);
    /**
     * Nullable cancel action; null until a caller sets it.
     */
    public DoneClickCallback userOnCancelBtnClick;

    public CentralProgressDialogView(Context context) {
        super(context);
    }

    // Binds the inflated layout, naming the first required view that is missing
    @Override // app.dialog.BaseCentralDialog
    public final ViewBinding createBinding() {
        // View.inflate with this as root attaches the layout here and returns this view, so the
        // lookups span the whole inflated tree.
        View view = View.inflate(getContext(), R.layout.dialog_central_progress, this);
        // missingId is set before each lookup so a failure names the view being sought; if
        // cancel_container and cancel_tv are found but error_tv is not, the message names
        // error_tv.
        int missingId = R.id.cancel_container;
        LinearLayoutCompat cancelContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.cancel_container);
        if (cancelContainer != null) {
            missingId = R.id.cancel_tv;
            // cancel_tv, failure_container and submitTV are checked only for presence and are not
            // stored in the binding, yet their absence still aborts binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cancel_tv) != null) {
                missingId = R.id.error_tv;
                AppCompatTextView errorTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.error_tv);
                if (errorTv != null) {
                    missingId = R.id.failure_container;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.failure_container) != null) {
                        missingId = R.id.go_back_btn;
                        ConstraintLayout goBackBtn = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.go_back_btn);
                        if (goBackBtn != null) {
                            missingId = R.id.progress_ring;
                            CircularProgressBar progressRing = (CircularProgressBar) ViewBindings.findChildViewById(view,
                                    R.id.progress_ring);
                            if (progressRing != null) {
                                missingId = R.id.status_subtitle_tv;
                                AppCompatTextView statusSubtitleTv = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.status_subtitle_tv);
                                if (statusSubtitleTv != null) {
                                    missingId = R.id.status_tv;
                                    AppCompatTextView statusTv = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.status_tv);
                                    if (statusTv != null) {
                                        missingId = R.id.submitTV;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.submitTV)
                                                != null) {
                                            missingId = R.id.view_flipper;
                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view,
                                                    R.id.view_flipper);
                                            if (viewFlipper != null) {
                                                // Reached only when all ten checked views exist; the
                                                // binding keeps seven of them plus the root.
                                                return new DialogCentralProgressBinding((ConstraintLayout) view,
                                                        cancelContainer, errorTv, goBackBtn, progressRing,
                                                        statusSubtitleTv, statusTv, viewFlipper);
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
        // The full resource name of the first missing ID goes into the NullPointerException
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseCentralDialog
    public final void setupViews() {
        // Alpha 0 keeps the dialog invisible until something raises its alpha.
        setAlpha(0.0f);
        // Tagging with the class name lets other code locate this dialog with findViewWithTag.
        setTag("CentralProgressDialogView");
        ((DialogCentralProgressBinding) getBinding()).viewFlipper.setDisplayedChild(0);
        ((DialogCentralProgressBinding) getBinding()).cancelContainer.setOnTouchListener(this.dismissTouchListener);
        ((DialogCentralProgressBinding) getBinding()).goBackBtn.setOnTouchListener(this.dismissTouchListener);
    }

    /**
     * newStatus is a string resource ID resolved through the dialog's context, so an unknown ID
     * makes getString throw Resources.NotFoundException. The text is restyled on statusTv on each
     * call; a null progress leaves the ring where it is, while a value such as 40f animates the
     * ring to 40 over 250 ms.
     */
    public static void showStatus(CentralProgressDialogView dialog, int newStatus, Float progress) {
        String string = dialog.getContext().getString(newStatus);
        AppCompatTextView statusTV = ((DialogCentralProgressBinding) dialog.getBinding()).statusTv;
        TextStyler.style(statusTV, null, string, null, 0, 0, 0, 125);
        if (progress != null) {
            CircularProgressBar progressRing = ((DialogCentralProgressBinding) dialog.getBinding()).progressRing;
            progressRing.setProgressWithAnimation(progress.floatValue(), 250L, null, null);
        }
    }

    /**
     * Switches to the failure child and hides the status title and subtitle. error
     * must be non-null.
     */
    public final void showError(Throwable error) {
        ((DialogCentralProgressBinding) getBinding()).viewFlipper.setDisplayedChild(1);
        AppCompatTextView statusTV = ((DialogCentralProgressBinding) getBinding()).statusTv;
        statusTV.setVisibility(View.GONE);
        AppCompatTextView statusSubtitleTV = ((DialogCentralProgressBinding) getBinding()).statusSubtitleTv;
        // After both status views are hidden, errorTv gets the error's localized message, or the
        // generic_error string when that message is null, so a Throwable with no message still
        // shows text.
        statusSubtitleTV.setVisibility(View.GONE);
        ((DialogCentralProgressBinding) getBinding()).errorTv.setText(error.getLocalizedMessage() != null ? error.getLocalizedMessage() : getContext().getString(R.string.generic_error));
    }

    /**
     * Narrows the base binding to DialogCentralProgressBinding so callers reach the named views
     * without a cast.
     */
    @Override
    public final DialogCentralProgressBinding getBinding() {
        return (DialogCentralProgressBinding) super.getBinding();
    }

    @Override // app.dialog.BaseCentralDialog
    public boolean getDismissOnTap() {
        return this.dismissOnTap;
    }

    @Nullable
    public final DoneClickCallback getUserOnCancelBtnClick() {
        return this.userOnCancelBtnClick;
    }

    @Override // app.dialog.BaseCentralDialog
    public void setDismissOnTap(boolean dismissOnTap) {
        this.dismissOnTap = dismissOnTap;
    }

    /**
     * Passing null clears the cancel action.
     */
    public final void setUserOnCancelBtnClick(@Nullable DoneClickCallback doneClickCallback) {
        this.userOnCancelBtnClick = doneClickCallback;
    }
}
