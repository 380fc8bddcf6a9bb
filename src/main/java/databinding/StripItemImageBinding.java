/*
 * Pairs a root ConstraintLayout with one image, both supplied by the caller through the public
 * constructor with no lookup or check; getRoot returns that root. Unlike the labelled variant, it
 * has no text view.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a top strip cell or bank title (the strip's adapters bind it themselves). */
public final class StripItemImageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView iv;

    public StripItemImageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv) {
        this.root = root;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
