/*
 * Transition listener that runs an optional Runnable after a transition ends, once the adapter's
 * own end handling has run. A null Runnable is skipped.
 */
package animation;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import util.Checks;

public final class TransitionEndRunner extends TransitionListenerAdapter {
    public TransitionEndRunner(Runnable runnable) {
        this.onEnd = runnable;
    }

    public final Runnable onEnd;

    @Override
    public final void onTransitionEnd(Transition transition) {
        Checks.checkNotNullParameter(transition, "transition");
        super.onTransitionEnd(transition);
        Runnable runnable = onEnd;
        if (runnable != null) {
            runnable.run();
        }
    }
}
