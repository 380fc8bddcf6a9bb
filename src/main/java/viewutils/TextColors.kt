/*
 * Resolves a colour resource against the view's context and sets it as the text colour.
 */
package viewutils

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource. */
fun TextView.changeTextColor(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
