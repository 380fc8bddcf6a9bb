package animation;

import android.animation.Animator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.Checks;

public final class AnimatorBackgroundClearer implements Animator.AnimatorListener {
    public final int visibility;
    public final View targetView;
    public final Runnable onEnd;

    public AnimatorBackgroundClearer(int i, ConstraintLayout constraintLayout, Runnable runnable) {
        this.visibility = i;
        this.targetView = constraintLayout;
        this.onEnd = runnable;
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
        // 0 equals View.VISIBLE, so the background is dropped only in that case. The visibility
        // field is compared here and never applied to the view.
        if (visibility == 0) {
            targetView.setBackground(null);
        }
        // onEnd runs whatever the visibility, including after a cancel, since cancel also ends the
        // animator.
        Runnable runnable = onEnd;
        if (runnable != null) {
            runnable.run();
        }
    }
}
