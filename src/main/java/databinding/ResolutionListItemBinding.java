/*
 * Holds one row of the resolution dialog: the root with a round image, a title and a subtitle, all
 * passed in ready through the public constructor; getRoot returns the row's root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundImageView;

/** View binding of resolution_list_item (one row of the slideshow's resolution dialog). */
public final class ResolutionListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RoundImageView iv;
    @NonNull
    public final AppCompatTextView subtitleTv;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * The trailing int is accepted but never stored or read, so any value gives the same binding.
     */
    public ResolutionListItemBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView iv, @NonNull AppCompatTextView subtitleTv,
                                     @NonNull AppCompatTextView titleTv, int unused) {
        this.root = root;
        this.iv = iv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
