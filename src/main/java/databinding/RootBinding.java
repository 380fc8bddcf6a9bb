/*
 * Binds the start screen: inflate inflates the root layout and passes it to bind. bind requires
 * the app name label and the status text and accepts a missing star image. A missing required view
 * makes bind throw with that view's resource name; getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/**
 * View binding of layout root (the start screen).
 */
public final class RootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView appNameLabel;
    @Nullable
    public final AppCompatImageView starIV;
    @NonNull
    public final AppCompatTextView tvStatus;

    private RootBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appNameLabel,
                        @Nullable AppCompatImageView starIV, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.appNameLabel = appNameLabel;
        this.starIV = starIV;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching is done by addView, so it happens
        // just when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootBinding bind(@NonNull View rootView) {
        int id = R.id.appNameLabel;
        AppCompatTextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (appNameLabel != null) {
            // starIV is optional: its lookup leaves id alone and a null result is stored as is, so
            // only appNameLabel and tvStatus can cause the exception.
            AppCompatImageView starIV = ViewBindings.findChildViewById(rootView, R.id.starIV);
            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus != null) {
                return new RootBinding((ConstraintLayout) rootView, appNameLabel, starIV, tvStatus);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
