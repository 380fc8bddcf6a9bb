/*
 * Passes this view's own colour for both the plain and the bold parts, its typeface or the
 * default, its pixel size truncated to an int, its spacing and its alignment to
 * ViewAnimations.applyTextStyle.
 */
package app.reflect

import android.graphics.Typeface
import android.widget.TextView
import ui.ViewAnimations

/**
 * Sets customBoldParts as the text, its [bracketed] parts in bold, keeping the view's size, colour
 * and alignment.
 */
fun TextView.styleText(customBoldParts: String) {
    ViewAnimations.applyTextStyle(
        this, customBoldParts, currentTextColor, currentTextColor,
        typeface ?: Typeface.DEFAULT, Typeface.DEFAULT_BOLD,
        textSize.toInt(), lineSpacingMultiplier, textAlignment
    )
}
