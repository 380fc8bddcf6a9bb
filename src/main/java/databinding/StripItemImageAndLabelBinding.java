/*
 * Pairs a root ConstraintLayout with its image and title text, all supplied by the caller through
 * the public constructor, since nothing is looked up here; getRoot returns that root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a top strip cell or bank title (the strip's adapters bind it themselves). */
public final class StripItemImageAndLabelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView iv;
    @NonNull public final AppCompatTextView titleTV;

    /**
     * Arguments are stored without checks, so they must come from the same inflated cell.
     */
    public StripItemImageAndLabelBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv, @NonNull AppCompatTextView titleTV) {
        this.root = root;
        this.iv = iv;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
