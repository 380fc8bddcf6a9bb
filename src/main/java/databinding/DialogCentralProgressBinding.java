/*
 * Holds the progress dialog's views: a ViewFlipper, the CircularProgressBar ring, the status and
 * subtitle texts, the error text, and the cancel and go-back containers. The caller passes
 * everything into the public constructor; the class looks nothing up, and getRoot returns the
 * private root.
 */
package databinding;

import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of layout dialog_central_progress, made by CentralProgressDialogView.createBinding.
 */
public final class DialogCentralProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayoutCompat cancelContainer;
    @NonNull
    public final AppCompatTextView errorTv;
    @NonNull
    public final ConstraintLayout goBackBtn;
    @NonNull
    public final CircularProgressBar progressRing;
    @NonNull
    public final AppCompatTextView statusSubtitleTv;
    @NonNull
    public final AppCompatTextView statusTv;
    /**
     * A ViewFlipper shows one child at a time; which of its children hold the other views is set
     * by the layout, not here.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * After the root, the parameters follow the fields' alphabetical order, and callers must match
     * it: cancelContainer, errorTv, goBackBtn, progressRing, statusSubtitleTv, statusTv,
     * viewFlipper.
     */
    public DialogCentralProgressBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat cancelContainer,
                                        @NonNull AppCompatTextView errorTv, @NonNull ConstraintLayout goBackBtn,
                                        @NonNull CircularProgressBar progressRing, @NonNull AppCompatTextView statusSubtitleTv,
                                        @NonNull AppCompatTextView statusTv, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.cancelContainer = cancelContainer;
        this.errorTv = errorTv;
        this.goBackBtn = goBackBtn;
        this.progressRing = progressRing;
        this.statusSubtitleTv = statusSubtitleTv;
        this.statusTv = statusTv;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
