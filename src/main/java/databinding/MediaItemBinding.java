/*
 * Holds the views of one gallery grid cell, all handed in by the caller through the public
 * constructor, since no inflate or bind method exists here. getRoot returns the cell's
 * ConstraintLayout, which also serves as container.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of media_asset_list_item (one cell of the cast gallery grid). */
public final class MediaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView camIv;
    @NonNull
    public final AppCompatTextView durationTv;
    @NonNull
    public final AppCompatImageView photoIv;
    @NonNull
    public final View selectedBorderView;

    public MediaItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView camIv,
                            @NonNull AppCompatTextView durationTv, @NonNull AppCompatImageView photoIv,
                            @NonNull View selectedBorderView) {
        this.root = root;
        // container is the same object as root, so anything set through either name lands on the
        // one layout.
        this.container = root;
        this.camIv = camIv;
        this.durationTv = durationTv;
        this.photoIv = photoIv;
        this.selectedBorderView = selectedBorderView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
