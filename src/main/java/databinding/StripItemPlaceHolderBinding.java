package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a top strip cell or bank title (the strip's adapters bind it themselves). */
public final class StripItemPlaceHolderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    public StripItemPlaceHolderBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
