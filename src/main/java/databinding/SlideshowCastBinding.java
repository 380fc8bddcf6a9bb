/*
 * Inflates the screen that builds and casts the slideshow video and keeps its progress bar and
 * status text with the root returned by getRoot; inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of fragment_slideshow_cast (making and casting the slideshow video). */
public final class SlideshowCastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView statusTv;

    private SlideshowCastBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView statusTv) {
        this.root = root;
        this.progressBar = progressBar;
        this.statusTv = statusTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlideshowCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent give layout params. addView attaches
        // the root only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_slideshow_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both views are found with findViewById on the new root, which also checks the root
        // itself, and are passed on without null checks.
        return new SlideshowCastBinding((ConstraintLayout) root, root.findViewById(R.id.progressBar), root.findViewById(R.id.statusTv));
    }
}
