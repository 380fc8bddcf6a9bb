/*
 * Binds a layout whose root is the RecyclerView itself, so root and recyclerView are the same
 * object.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the cast gallery's grid (the RecyclerView in fragment_gallery). */
public final class CastMediaBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;
    @NonNull
    public final RecyclerView recyclerView;

    private CastMediaBinding(@NonNull RecyclerView root) {
        this.root = root;
        this.recyclerView = root;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static CastMediaBinding bind(@NonNull View view) {
        // The view must be a RecyclerView, or the cast throws ClassCastException. bind is the only
        // way to create an instance.
        return new CastMediaBinding((RecyclerView) view);
    }
}
