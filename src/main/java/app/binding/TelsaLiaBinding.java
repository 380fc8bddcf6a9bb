/*
 * Holds views its caller has already found: the root, the done button container and the input
 * field. It has no inflate or bind, so all lookups happen in the caller, and getRoot returns the
 * root passed in.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.viewsused.TelsaLiaEditText;

/** View binding of dialog_bottom_quick_input (TelsaLiaDialog binds it itself). */
public final class TelsaLiaBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout doneBtn;
    @NonNull public final TelsaLiaEditText inputET;

    public TelsaLiaBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout doneBtn, @NonNull TelsaLiaEditText inputET) {
        this.root = root;
        this.doneBtn = doneBtn;
        this.inputET = inputET;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
