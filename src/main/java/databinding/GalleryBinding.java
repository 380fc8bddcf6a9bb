/*
 * Inflates the gallery screen and collects its preview image, its add-items view and two nested
 * bindings: a PlayerBinding built from the player container and a CastMediaBinding built from the
 * RecyclerView. inflate builds the tree unattached, adds it to parent if asked, then binds the
 * nested parts before constructing this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

import binding.CastMediaBinding;

/** View binding of fragment_gallery (the cast gallery: preview, player keys, grid). */
public final class GalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView previewIv;
    @NonNull
    public final AppCompatImageView addItemsView;
    @NonNull
    public final PlayerBinding player;
    @NonNull
    public final CastMediaBinding castMedia;

    private GalleryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView previewIv,
                           @NonNull AppCompatImageView addItemsView, @NonNull PlayerBinding player,
                           @NonNull CastMediaBinding castMedia) {
        this.root = root;
        this.previewIv = previewIv;
        this.addItemsView = addItemsView;
        this.player = player;
        this.castMedia = castMedia;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflated with attachToParent false, so parent only supplies layout params. When
     * attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The nested bindings are made from views found under root by id; PlayerBinding.bind and
        // CastMediaBinding.bind run in argument order, before this constructor.
        return new GalleryBinding((ConstraintLayout) root, root.findViewById(R.id.previewIv),
                root.findViewById(R.id.addItemsView), PlayerBinding.bind(root.findViewById(R.id.playerContainer)),
                CastMediaBinding.bind(root.findViewById(R.id.recyclerView)));
    }
}
