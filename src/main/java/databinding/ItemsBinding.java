/*
 * Wraps a root view and the RecyclerView that lists the strip editor's banks; the caller passes in
 * both.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the strip editor's banks list (StripsFragment): its RecyclerView.
 */
public final class ItemsBinding implements ViewBinding {
    /**
     * Typed as View, so the root may be any kind of view.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView itemsRV;

    public ItemsBinding(@NonNull View rootView, @NonNull RecyclerView itemsRV) {
        this.rootView = rootView;
        this.itemsRV = itemsRV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
