/*
 * Runnable that re-anchors one view inside a ConstraintLayout and animates the move with a
 * ChangeBounds transition. It copies the parent's current constraints and drops one side of the
 * animated view's constraints. It then ties the view's start side to the related view's end side
 * with a margin and applies the result under a delayed transition. onEnd fires through
 * TransitionEndRunner once the transition ends.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import util.Checks;
import animations.ViewAnimations;

public final class DelayedTransitionRunnable implements Runnable {
    public final View animatedView;
    public final View inRelatedToView;
    public final ConstraintLayout parentView;
    public final TimeInterpolator interpolator;
    public final long duration;
    public final int clearSide;
    public final int startSide;
    public final int endSide;
    public final int margin;
    public final Runnable onEnd;

    public DelayedTransitionRunnable(View animatedView, ViewGroup inRelatedToView, ConstraintLayout parentView,
            TimeInterpolator interpolator, long duration, int clearSide, int startSide, int endSide, int margin,
            Runnable onEnd) {
        this.animatedView = animatedView;
        this.inRelatedToView = inRelatedToView;
        this.parentView = parentView;
        this.interpolator = interpolator;
        this.duration = duration;
        this.clearSide = clearSide;
        this.startSide = startSide;
        this.endSide = endSide;
        this.margin = margin;
        this.onEnd = onEnd;
    }

    @Override
    public final void run() {
        Checks.checkNotNullParameter(animatedView, "$this_animateTranslateConstraint");
        Checks.checkNotNullParameter(inRelatedToView, "$inRelatedToView");
        Checks.checkNotNullParameter(parentView, "$parentView");
        Checks.checkNotNullParameter(interpolator, "$interpolator");
        ViewAnimations.prepareView(animatedView);
        ViewAnimations.prepareView(inRelatedToView);
        ConstraintSet applyConstraintSet = new ConstraintSet();
        // Cloning first keeps every other constraint of the parent as it is, so only the two edits
        // below differ from the current layout.
        applyConstraintSet.clone(parentView);
        Transition applyTransition = new ChangeBounds();
        applyTransition.setInterpolator(interpolator);
        applyTransition.setDuration(duration);
        // clearSide, startSide and endSide are ConstraintSet side constants. Both clear and
        // connect act only on the animated view's id.
        applyConstraintSet.clear(animatedView.getId(), clearSide);
        applyConstraintSet.connect(animatedView.getId(), startSide, inRelatedToView.getId(), endSide, margin);
        applyTransition.addListener(new TransitionEndRunner(onEnd));
        // This must run before applyTo. beginDelayedTransition records the current bounds, and the
        // constraint change applied next is what ChangeBounds animates to. Applying first would
        // make the view jump without animation.
        TransitionManager.beginDelayedTransition(parentView, applyTransition);
        applyConstraintSet.applyTo(parentView);
    }
}
