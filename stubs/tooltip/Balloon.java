// Stand-in for the private internals of balloon's Balloon that androidx.room.e_2's arrow branch reaches.
package tooltip;

import android.view.View;
import android.widget.PopupWindow;
import com.skydoves.balloon.ArrowOrientation;

import com.skydoves.balloon.radius.RadiusLayout;

/**
 * Stand-in for the internals of balloon's Balloon that androidx.room.e_2's arrow branch reaches
 * (private in the served library): its options (b), body window (d_3) and binding (c), the arrow
 * positions (d, e) and the arrow re-layout (i).
 */
public abstract class Balloon {
    public Options b;
    public PopupWindow d_3;
    public Binding c;

    /** Re-lays out the arrow after its side changed. */
    public abstract void i();

    /** The arrow's x for the anchor. */
    public abstract float d(View anchor);

    /** The arrow's y for the anchor. */
    public abstract float e(View anchor);

    /** Stand-in for Balloon.Builder's arrow settings. */
    public static class Options {
        public int arrowOrientationRule;
        public ArrowOrientation arrowSide;
        public int arrowSize;
        public boolean rtlLayout;
        public boolean arrowVisible;
    }

    /** Stand-in for the balloon's body binding. */
    public static class Binding {
        public RadiusLayout radiusLayout;
    }
}
