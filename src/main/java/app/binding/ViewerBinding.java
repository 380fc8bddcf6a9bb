/*
 * Binds the document viewer layout. inflate creates the layout, adds it to a parent if asked, and
 * then bind finds the toolbar, the view animator, the shimmer loading view, the zoomable image and
 * the page controls by id. The shimmer child gets its own ShimmerBinding. Two pairs of fields
 * point at the same object: root with rootLayout, and shimmerLoadingView with shimmer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.zoomableimageview.ZoomableImageView;

/**
 * Binding of fragment_file_cast (the document viewer); Kotlin callers know it as
 * FragmentFileCastBinding.
 */
public final class ViewerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewAnimator viewAnimator;
    @NonNull
    public final ShimmerBinding shimmerLoadingView;
    @NonNull
    public final ShimmerBinding shimmer;
    @NonNull
    public final ZoomableImageView zoomableImageView;
    @NonNull
    public final ConstraintLayout pageNavigationContainer;
    @NonNull
    public final AppCompatTextView previousPageBtn;
    @NonNull
    public final AppCompatTextView nextPageBtn;
    @NonNull
    public final AppCompatTextView currentPageTv;
    @NonNull
    public final AppCompatTextView dateTv;

    private ViewerBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull ViewAnimator viewAnimator,
                          @NonNull ShimmerBinding shimmer, @NonNull ZoomableImageView zoomableImageView,
                          @NonNull ConstraintLayout pageNavigationContainer, @NonNull AppCompatTextView previousPageBtn,
                          @NonNull AppCompatTextView nextPageBtn, @NonNull AppCompatTextView currentPageTv,
                          @NonNull AppCompatTextView dateTv) {
        this.root = root;
        // rootLayout and root hold the same view, so either name reaches the layout's root.
        this.rootLayout = root;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
        // shimmerLoadingView and shimmer are one ShimmerBinding under two names.
        this.shimmerLoadingView = shimmer;
        this.shimmer = shimmer;
        this.zoomableImageView = zoomableImageView;
        this.pageNavigationContainer = pageNavigationContainer;
        this.previousPageBtn = previousPageBtn;
        this.nextPageBtn = nextPageBtn;
        this.currentPageTv = currentPageTv;
        this.dateTv = dateTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root get layout params suited to
        // that parent without being added; the add happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_file_cast, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewerBinding bind(@NonNull View view) {
        // The root must be a ConstraintLayout or the cast throws. The child ids are searched
        // anywhere in its subtree, since findViewById walks all descendants.
        return new ViewerBinding((ConstraintLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.viewAnimator),
                ShimmerBinding.bind(view.findViewById(R.id.shimmerLoadingView)),
                view.findViewById(R.id.zoomableImageView),
                view.findViewById(R.id.pageNavigationContainer),
                view.findViewById(R.id.previousPageBtn),
                view.findViewById(R.id.nextPageBtn),
                view.findViewById(R.id.currentPageTv),
                view.findViewById(R.id.dateTv));
    }
}
