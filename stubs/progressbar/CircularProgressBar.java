// Stand-in for the private internals of circularprogressbar's CircularProgressBar that TaskDispatcher kind 19 reaches.
package progressbar;

import android.os.Handler;
import com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection;

/**
 * Stand-in for the internals of circularprogressbar's CircularProgressBar that TaskDispatcher kind
 * 19 reaches (private in the served library): the indeterminate handler (b) and runnable (L), the
 * direction (J), and the direction and animation helpers.
 */
public abstract class CircularProgressBar {
    public Handler b;
    public Runnable L;
    public ProgressDirection J = ProgressDirection.TO_RIGHT;

    public abstract boolean getIndeterminateMode();

    public abstract float getProgressMax();

    /** Animates the progress to the value over the duration. */
    public abstract void animateProgress(float progress, long duration);

    public static void a(CircularProgressBar bar, ProgressDirection direction) {
        bar.J = direction;
    }

    /** True for the direction toward the right. */
    public static boolean e(ProgressDirection direction) {
        return direction == ProgressDirection.TO_RIGHT;
    }

    public static void h(CircularProgressBar bar, float progress, long duration, int mask) {
        bar.animateProgress(progress, duration);
    }
}
