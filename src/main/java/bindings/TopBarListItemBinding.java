/*
 * Holds the five views of one top bar list row: the row root, its title, an optional icon, a
 * selected-item indicator and a red dot for a new feature. It has no inflate or bind method; the
 * constructor stores views the caller has already found. getRoot returns the root typed as a
 * ConstraintLayout.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView;

/** View binding of top_bar_list_item (inflated by TopBarListItemBindingInflater). */
public final class TopBarListItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final RoundView newFeatureRedDot;
    @NonNull public final AppCompatImageView optionalIV;
    @NonNull public final AppCompatImageView selectedItemIndicatorIV;
    @NonNull public final AppCompatTextView titleTV;

    public TopBarListItemBinding(@NonNull ConstraintLayout root, @NonNull RoundView newFeatureRedDot,
                                 @NonNull AppCompatImageView optionalIV, @NonNull AppCompatImageView selectedItemIndicatorIV,
                                 @NonNull AppCompatTextView titleTV) {
        this.root = root;
        this.newFeatureRedDot = newFeatureRedDot;
        this.optionalIV = optionalIV;
        this.selectedItemIndicatorIV = selectedItemIndicatorIV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
