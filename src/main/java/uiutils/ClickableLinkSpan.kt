/*
 * Marks a span of text as a coloured, optionally bold link whose tap runs the action stored as the
 * second part of link.
 */
package uiutils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable part of a text: drawn in color, in bold when bold is set; a tap runs the link's
 * action (its second part, a () -> Unit or a Runnable).
 */
class ClickableLinkSpan(
    private val color: Int,
    private val bold: Boolean,
    private val link: Pair<String, *>
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A second part of any other type, or null, makes the tap do nothing.
        when (val action = link.second) {
            is Function0<*> -> action.invoke()
            is Runnable -> action.run()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which applies the link colour and underline, so this colour wins and
        // the underline stays.
        ds.color = color
        ds.isFakeBoldText = bold
    }
}
