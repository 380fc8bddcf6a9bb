/*
 * Abstract toolbar that only forwards the context to Toolbar. Concrete subclasses must still
 * supply getBehavior() for CoordinatorLayout.AttachedBehavior.
 */
package app.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Abstract toolbar that brings its own CoordinatorLayout behavior.
 */
public abstract class BehaviorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {

    public static final int NONE = 0x0;

    protected BehaviorToolbar(Context context) {
        super(context);
    }
}
