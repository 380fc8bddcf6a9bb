/*
 * Inflates the slideshow settings screen and collects its preview image, item count, seek bar, the
 * cast, music and resolution buttons and the resolution text. There is no bind method, so an
 * instance only comes from inflate, which looks every view up right after inflating. getRoot
 * returns the inflated ConstraintLayout, which the binding also exposes as dialogParentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of fragment_slideshow (the slideshow settings screen). */
public final class SlideshowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout dialogParentView;
    @NonNull
    public final AppCompatImageView previewIv;
    @NonNull
    public final AppCompatTextView countTv;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final AppCompatTextView castBtn;
    @NonNull
    public final AppCompatTextView musicBtn;
    @NonNull
    public final AppCompatTextView resolutionBtn;
    @NonNull
    public final AppCompatTextView resolutionTv;

    private SlideshowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView previewIv, @NonNull AppCompatTextView countTv,
                             @NonNull SeekBar progressBar, @NonNull AppCompatTextView castBtn, @NonNull AppCompatTextView musicBtn,
                             @NonNull AppCompatTextView resolutionBtn, @NonNull AppCompatTextView resolutionTv) {
        this.root = root;
        // dialogParentView is the same object as root; the constructor takes no argument for it.
        this.dialogParentView = root;
        this.previewIv = previewIv;
        this.countTv = countTv;
        this.progressBar = progressBar;
        this.castBtn = castBtn;
        this.musicBtn = musicBtn;
        this.resolutionBtn = resolutionBtn;
        this.resolutionTv = resolutionTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The view is attached by addView
        // just when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById searches the root and all its descendants, and the results go unchecked
        // into the constructor in the order of its parameters.
        return new SlideshowBinding((ConstraintLayout) root, root.findViewById(R.id.previewIv), root.findViewById(R.id.countTv),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.castBtn), root.findViewById(R.id.musicBtn),
                root.findViewById(R.id.resolutionBtn), root.findViewById(R.id.resolutionTv));
    }
}
