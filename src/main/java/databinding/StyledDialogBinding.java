package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a styled dialog (BindingDialogView's content); no view of it is read by its callers.
 */
public final class StyledDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public StyledDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
