/*
 * Inflates the slideshow's bottom dialog and keeps its title, drag handle, loading animation,
 * loading text and item list, with the root returned by getRoot. The item list is reachable under
 * two names. The music list dialog uses this same type through a Kotlin alias, so a change here
 * changes both dialogs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.DragHandleView;

/** View binding of dialog_slideshow (the slideshow's bottom dialog). */
public final class SlideshowDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final DragHandleView dragHandle;
    @NonNull
    public final LottieAnimationView loadingAnimationView;
    @NonNull
    public final AppCompatTextView loadingStatusTv;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final RecyclerView recyclerView;

    private SlideshowDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleTv, @NonNull DragHandleView dragHandle,
                                   @NonNull LottieAnimationView loadingAnimationView, @NonNull AppCompatTextView loadingStatusTv,
                                   @NonNull RecyclerView itemsRv) {
        this.root = root;
        this.titleTv = titleTv;
        this.dragHandle = dragHandle;
        this.loadingAnimationView = loadingAnimationView;
        this.loadingStatusTv = loadingStatusTv;
        this.itemsRv = itemsRv;
        // recyclerView is the same RecyclerView as itemsRv, so setting an adapter or layout
        // manager through one name affects the other.
        this.recyclerView = itemsRv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlideshowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. addView attaches the root when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view is found by id on the new root and handed over unchecked, in the constructor's
        // parameter order.
        return new SlideshowDialogBinding((ConstraintLayout) root, root.findViewById(R.id.titleTv), root.findViewById(R.id.dragHandle),
                root.findViewById(R.id.loadingAnimationView), root.findViewById(R.id.loadingStatusTv), root.findViewById(R.id.itemsRv));
    }
}
