/*
 * Pairs the IR learn-more page's root with its single text view; the caller passes in both.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_learn_more_ir (the IR learn-more page). */
public final class LearnMoreIrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tv;

    /**
     * Stores both views as given; getRoot returns rootView.
     */
    public LearnMoreIrBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
