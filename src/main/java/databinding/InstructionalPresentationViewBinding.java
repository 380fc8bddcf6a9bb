/*
 * Holds the tutorial view's root, close image, item list and page indicator. The list can be
 * reached under two names, itemsRV and recyclerView, and both point to the same RecyclerView.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator2;

/** View binding of instructional_presentation_view (the tutorial); recyclerView is itemsRV. */
public final class InstructionalPresentationViewBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final AppCompatImageView closeIV;
    @NonNull public final RecyclerView itemsRV;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final CircleIndicator2 pageIndicator;
    /**
     * Stored as given; this class never reads it.
     */
    public final int kind;

    public InstructionalPresentationViewBinding(@NonNull View root, @NonNull AppCompatImageView closeIV,
                                                @NonNull RecyclerView itemsRV, @NonNull CircleIndicator2 pageIndicator, int kind) {
        this.root = root;
        this.closeIV = closeIV;
        this.itemsRV = itemsRV;
        // Set from the same argument as itemsRV, so both fields always refer to one view.
        this.recyclerView = itemsRV;
        this.pageIndicator = pageIndicator;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
