/*
 * Animator listener that, when an animation ends, may strip the target view's background and then
 * runs an optional callback. The start, repeat and cancel callbacks do nothing beyond a null check
 * on their argument.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.Checks;

public final class AnimatorBackgroundClearer implements Animator.AnimatorListener {
    public final int visibility;
    public final View targetView;
    /**
     * May be null, in which case onAnimationEnd skips it.
     */
    public final Runnable onEnd;

    public AnimatorBackgroundClearer(int visibility, ConstraintLayout targetView, Runnable onEnd) {
        this.visibility = visibility;
        this.targetView = targetView;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Checks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Checks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Checks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Checks.checkNotNullParameter(animator, "animator");
        // The background is dropped only for View.VISIBLE. The visibility field is compared here
        // and never applied to the view.
        if (visibility == View.VISIBLE) {
            targetView.setBackground(null);
        }
        // This runs after the background step, so when visibility was View.VISIBLE the callback
        // already sees the view without a background.
        Runnable runnable = onEnd;
        if (runnable != null) {
            runnable.run();
        }
    }
}
