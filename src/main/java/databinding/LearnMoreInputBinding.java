/*
 * Serves two layouts with one class through two constructors. The first stores the learn-more
 * page's seven loosely typed views and a kind. The second stores a touchpad's container and touch
 * area, and passes nulls and kind 0 to the first. Fields that the chosen constructor does not set
 * stay null, so callers read only the fields of the layout they bound.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_learn_more_input_new (the IR dongle learn-more page); its views are
 * loosely typed, callers cast them.
 */
public final class LearnMoreInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final View statusIcon;
    public final View statusText;
    public final View firstTitle;
    public final View instructionalLinearLayout;
    public final View subtitleTV;
    public final View titleTV;
    public final View ytPlayer;
    public final int kind;

    public LearnMoreInputBinding(@NonNull ConstraintLayout rootView, View statusIcon, View statusText, View firstTitle,
                                 View instructionalLinearLayout, View subtitleTV, View titleTV, View ytPlayer, int kind) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.firstTitle = firstTitle;
        this.instructionalLinearLayout = instructionalLinearLayout;
        this.subtitleTV = subtitleTV;
        this.titleTV = titleTV;
        this.ytPlayer = ytPlayer;
        this.kind = kind;
    }

    /** The touchpad screen (TouchPadFragment) binds fragment_touch_pad with this class: kind 0. */
    public ConstraintLayout container;
    /**
     * Non-final and assigned after the chained this call; it stays null in instances made by the
     * first constructor.
     */
    public View touchAreaIV;

    public LearnMoreInputBinding(@NonNull ConstraintLayout rootView, ConstraintLayout container, View touchAreaIV) {
        // Chains to the first constructor, so the learn-more fields are null and kind is 0 before
        // container and touchAreaIV are assigned.
        this(rootView, null, null, null, null, null, null, null, 0);
        this.container = container;
        this.touchAreaIV = touchAreaIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
