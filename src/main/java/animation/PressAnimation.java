/*
 * Scale animations of 100 ms on the view's own animator: press shrinks the view, and release
 * brings it back to scale 1.
 */
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A button's pressed look: it shrinks while held and grows back when let go. */
public final class PressAnimation {
    private PressAnimation() {
    }

    /** Shows the view pressed: it shrinks to scale (0.9 when bit 2 of mask leaves it out), then onDone runs. */
    public static void press(View view, float scale, Runnable onDone, int mask) {
        // Bit 2 of mask replaces scale with 0.9. For example, mask 2 with scale 0.8 still shrinks
        // the view only to 0.9.
        float target = (mask & 2) != 0 ? 0.9f : scale;
        ViewPropertyAnimator animator = view.animate().scaleX(target).scaleY(target).setDuration(100L);
        // Bit 4 of mask drops onDone so it never runs; a null onDone is skipped as well.
        if ((mask & 4) == 0 && onDone != null) {
            animator.withEndAction(onDone);
        }
        animator.start();
    }

    /** Shows the view released: back to its full size. */
    public static void release(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
    }
}
