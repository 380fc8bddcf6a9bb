/*
 * Binds the selection screen by finding the required container view under the given root and
 * keeping both; getRoot returns the root as passed.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/**
 * View binding of the selection screen: its root and the container padded below the top bar.
 */
public final class SelectionBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View container;

    private SelectionBinding(@NonNull View root, @NonNull View container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectionBinding bind(@NonNull View root) {
        // The lookup searches only below the root, so a root that itself carries the container id
        // does not count; a null result throws with the id's resource name.
        View container = ViewBindings.findChildViewById(root, R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.container));
        }
        return new SelectionBinding(root, container);
    }
}
