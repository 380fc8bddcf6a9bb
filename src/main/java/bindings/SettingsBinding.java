/*
 * Binds the settings screen's list and toolbar to fields. The one-argument inflate delegates to
 * the three-argument one with no parent. That version always inflates without attaching, adds the
 * root to the parent by hand when asked, and then lets bind look up the two children. bind casts
 * the given view to ConstraintLayout, so it must be the layout's root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of activity_settings (the settings screen). */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Toolbar toolbar;

    private SettingsBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rv, @NonNull Toolbar toolbar) {
        this.root = root;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below returns the layout root itself rather than
        // the parent, so bind receives the root either way. Passing attachToParent as true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        return new SettingsBinding((ConstraintLayout) view, view.findViewById(R.id.rv), view.findViewById(R.id.toolbar));
    }
}
