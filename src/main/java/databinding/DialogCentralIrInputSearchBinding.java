/*
 * Holds the searching dialog's animation image, title, root and button, all passed in by the
 * caller.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_central_ir_input_search (the dongle's "searching" dialog). */
public final class DialogCentralIrInputSearchBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView animationIV;
    @NonNull
    public final AppCompatTextView titleTV;
    @NonNull
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout, so this is the button's container rather than a text view.
     */
    @NonNull
    public final ConstraintLayout btn;

    /**
     * The root is the third parameter, after animationIV and titleTV, so callers must keep that
     * order; getRoot returns it.
     */
    public DialogCentralIrInputSearchBinding(@NonNull AppCompatImageView animationIV, @NonNull AppCompatTextView titleTV,
                                             @NonNull ConstraintLayout root, @NonNull ConstraintLayout btn) {
        this.animationIV = animationIV;
        this.titleTV = titleTV;
        this.root = root;
        this.btn = btn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
