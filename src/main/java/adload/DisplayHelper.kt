/*
 * The height comes from the system display metrics, not from any window.
 */
package adload

import android.content.res.Resources

/** The screen's size in pixels (the slideshow dialogs' drag stops are fractions of it). */
object DisplayHelper {
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
