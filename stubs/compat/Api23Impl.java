// Stand-in for the balloon's API 23 arrow-foreground step; the plain arrow needs nothing more here.
package compat;

import android.widget.ImageView;

/** Stand-in for the balloon's API 23 arrow-foreground step; the plain arrow needs nothing more here. */
public final class Api23Impl {
    private Api23Impl() {
    }

    public static void adjustArrow(ImageView arrow) {
    }
}
