/*
 * Animator listener whose only effect is running an optional Runnable when an animation ends.
 * Start, repeat and cancel do nothing beyond a null check on their argument.
 */
package animation;

import android.animation.Animator;

import util.Checks;

public final class AnimatorEndRunner implements Animator.AnimatorListener {
    public AnimatorEndRunner(Runnable runnable) {
        this.onEnd = runnable;
    }

    /**
     * Null is allowed and means nothing runs at the end.
     */
    public final Runnable onEnd;

    @Override
    public final void onAnimationCancel(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
        Runnable runnable = onEnd;
        if (runnable != null) {
            runnable.run();
        }
    }
}
