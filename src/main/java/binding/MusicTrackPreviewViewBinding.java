/*
 * Holds the views of the track preview bar: a ConstraintLayout root and its children, none of them
 * null. Three fields are second names for views already held, so code using either set of names
 * reaches the same widgets.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundImageView;

/**
 * View binding of music_track_preview_view (the slideshow's track preview bar). trackNameTv,
 * progressBar and progressTv are the names other callers give trackTv, timestampSeekBar and
 * timestampPassedTv.
 */
public final class MusicTrackPreviewViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView fullTimestampTv;
    @NonNull
    public final RoundImageView statusContainerIv;
    @NonNull
    public final AppCompatTextView timestampPassedTv;
    @NonNull
    public final AppCompatSeekBar timestampSeekBar;
    @NonNull
    public final AppCompatTextView trackTv;
    @NonNull
    public final AppCompatTextView trackNameTv;
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final AppCompatTextView progressTv;

    /**
     * Callers pass the six views directly, since the constructor is public.
     */
    public MusicTrackPreviewViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView fullTimestampTv,
                                        @NonNull RoundImageView statusContainerIv, @NonNull AppCompatTextView timestampPassedTv,
                                        @NonNull AppCompatSeekBar timestampSeekBar, @NonNull AppCompatTextView trackTv) {
        this.root = root;
        this.fullTimestampTv = fullTimestampTv;
        this.statusContainerIv = statusContainerIv;
        this.timestampPassedTv = timestampPassedTv;
        this.timestampSeekBar = timestampSeekBar;
        this.trackTv = trackTv;
        // These are the same objects, not copies: moving progressBar moves timestampSeekBar, and
        // setting text on trackNameTv changes trackTv.
        this.trackNameTv = trackTv;
        this.progressBar = timestampSeekBar;
        this.progressTv = timestampPassedTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
