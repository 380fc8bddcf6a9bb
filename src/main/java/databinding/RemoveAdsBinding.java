/*
 * Binds the remove ads screen: inflate inflates the remove_ads layout and hands its root to bind.
 * bind looks up the required illustration, description and status views and the optional title and
 * buy button. A missing required view ends bind with an exception that names its id, while missing
 * optional views simply stay null. getRoot returns the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/**
 * View binding of layout remove_ads (the remove ads screen).
 */
public final class RemoveAdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView illuIV;
    @Nullable
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView descriptionTV;
    @NonNull
    public final AppCompatTextView statusTv;
    @Nullable
    public final AppCompatButton buyButton;

    private RemoveAdsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView illuIV,
                             @Nullable AppCompatTextView title, @NonNull AppCompatTextView descriptionTV,
                             @NonNull AppCompatTextView statusTv, @Nullable AppCompatButton buyButton) {
        this.rootView = rootView;
        this.illuIV = illuIV;
        this.title = title;
        this.descriptionTV = descriptionTV;
        this.statusTv = statusTv;
        this.buyButton = buyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets the parent supply layout params during
        // inflation while this method decides on attaching; with attachToParent true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveAdsBinding bind(@NonNull View rootView) {
        // id always holds the required id being looked up, so a failed check names that view: if
        // illuIV is found but descriptionTV is not, id is R.id.descriptionTV at the throw.
        int id = R.id.illuIV;
        AppCompatImageView illuIV = ViewBindings.findChildViewById(rootView, id);
        if (illuIV != null) {
            // title and buyButton are looked up without changing id or checking for null, so their
            // absence never throws.
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            id = R.id.descriptionTV;
            AppCompatTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTV != null) {
                id = R.id.statusTv;
                AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
                if (statusTv != null) {
                    AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, R.id.buyButton);
                    // rootView is cast to LinearLayout, so it must be the layout's root.
                    return new RemoveAdsBinding((LinearLayout) rootView, illuIV, title, descriptionTV,
                            statusTv, buyButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
