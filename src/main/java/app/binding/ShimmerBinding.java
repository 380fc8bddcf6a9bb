/*
 * Wraps a view that is itself the ShimmerFrameLayout, so root and shimmerLayout are the same
 * object. bind only casts, so any other view type throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout root;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerBinding(@NonNull ShimmerFrameLayout root) {
        this.root = root;
        this.shimmerLayout = root;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View view) {
        return new ShimmerBinding((ShimmerFrameLayout) view);
    }
}
