/*
 * Binds the remote control view: bind looks up nine required ids under a given root in a fixed
 * order, throws naming the first one it cannot find, and passes the found views to the private
 * constructor by position. The result holds the d-pad with its four pads, the play/pause button
 * under two field names, and the volume rocker with its two keys.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/**
 * View binding of remote_view (RemoteView: the d-pad with its four pressed pads, the play/pause
 * button and the volume rocker). imageIV is the play/pause button, under the name the image swap
 * uses.
 */
public final class RemoteBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final ConstraintLayout dpadContainer;
    @NonNull public final AppCompatImageView leftIV;
    @NonNull public final AppCompatImageView upIV;
    @NonNull public final AppCompatImageView rightIV;
    @NonNull public final AppCompatImageView downIV;
    @NonNull public final AppCompatImageView vcrPlayIV;
    @NonNull public final AppCompatImageView imageIV;
    @NonNull public final ConstraintLayout volumeContainer;
    @NonNull public final AppCompatImageView volUpIV;
    @NonNull public final AppCompatImageView volDownIV;

    /**
     * The constructor takes no separate argument for imageIV; it is filled from vcrPlayIV.
     */
    private RemoteBinding(@NonNull View root, @NonNull ConstraintLayout dpadContainer, @NonNull AppCompatImageView leftIV,
                          @NonNull AppCompatImageView upIV, @NonNull AppCompatImageView rightIV,
                          @NonNull AppCompatImageView downIV, @NonNull AppCompatImageView vcrPlayIV,
                          @NonNull ConstraintLayout volumeContainer, @NonNull AppCompatImageView volUpIV,
                          @NonNull AppCompatImageView volDownIV) {
        this.root = root;
        this.dpadContainer = dpadContainer;
        this.leftIV = leftIV;
        this.upIV = upIV;
        this.rightIV = rightIV;
        this.downIV = downIV;
        this.vcrPlayIV = vcrPlayIV;
        this.imageIV = vcrPlayIV;
        this.volumeContainer = volumeContainer;
        this.volUpIV = volUpIV;
        this.volDownIV = volDownIV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RemoteBinding bind(@NonNull View root) {
        // The order of this array is the contract with the constructor call below: views[0] must
        // be the d-pad container, views[5] the play/pause button and views[6] the volume
        // container, so adding or moving an id means changing both places.
        int[] ids = {R.id.dpadContainer, R.id.leftIV, R.id.upIV, R.id.rightIV, R.id.downIV, R.id.vcrPlayIV,
                R.id.volumeContainer, R.id.volUpIV, R.id.volDownIV};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById returns null when no descendant of root has the id. The loop
            // throws at the first null, so a missing upIV, say, is reported by its resource name
            // and the later ids are never tried.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new RemoteBinding(root, (ConstraintLayout) views[0], (AppCompatImageView) views[1],
                (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (AppCompatImageView) views[5], (ConstraintLayout) views[6], (AppCompatImageView) views[7],
                (AppCompatImageView) views[8]);
    }
}
