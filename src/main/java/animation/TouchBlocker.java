/*
 * Touch listener that consumes every touch when passThrough is false and declines every touch when
 * it is true.
 */
package animation;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public final boolean passThrough;

    public TouchBlocker(boolean passThrough) {
        this.passThrough = passThrough;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return !passThrough;
    }
}
