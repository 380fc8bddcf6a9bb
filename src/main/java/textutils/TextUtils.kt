/*
 * An extension that styles and fills a TextView in one call.
 */
package textutils

import android.graphics.Typeface
import android.widget.TextView

/** Sets the text with its typeface and colour. */
fun TextView.setMyTextA(text: String, typeface: Typeface, color: Int) {
    this.typeface = typeface
    setTextColor(color)
    // The text is set last, once the typeface and colour are in place.
    this.text = text
}
