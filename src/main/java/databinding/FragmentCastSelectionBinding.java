/*
 * Holds the cast selection screen's three option containers (files, gallery and slideshow) and the
 * RoundView dot paired with each, all passed in by the caller.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView;

/** View binding of fragment_cast_selection; CastSelectionFragment looks its views up itself. */
public final class FragmentCastSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Each container is paired with the RoundView dot declared after it; the two are set
     * independently.
     */
    @NonNull
    public final ConstraintLayout filesContainerView;
    @NonNull
    public final RoundView filesRedDot;
    @NonNull
    public final ConstraintLayout galleryContainerView;
    @NonNull
    public final RoundView galleryRedDot;
    @NonNull
    public final ConstraintLayout slideshowContainerView;
    @NonNull
    public final RoundView slideshowRedDot;

    /**
     * Parameters come in container-then-dot pairs: files first, then gallery, then slideshow.
     * Swapping two whole pairs would still compile, since their types match, so the order must be
     * kept by hand.
     */
    public FragmentCastSelectionBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout filesContainerView,
                                        @NonNull RoundView filesRedDot, @NonNull ConstraintLayout galleryContainerView,
                                        @NonNull RoundView galleryRedDot, @NonNull ConstraintLayout slideshowContainerView,
                                        @NonNull RoundView slideshowRedDot) {
        this.root = root;
        this.filesContainerView = filesContainerView;
        this.filesRedDot = filesRedDot;
        this.galleryContainerView = galleryContainerView;
        this.galleryRedDot = galleryRedDot;
        this.slideshowContainerView = slideshowContainerView;
        this.slideshowRedDot = slideshowRedDot;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
