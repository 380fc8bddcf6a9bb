/*
 * A text view that only stores styling values for its bold and regular parts; setting them
 * restyles nothing by itself, and both colours start as opaque black.
 */
package widgets

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

/**
 * One instruction line of an InstructionalLinearLayout, with the typefaces and colours of its
 * regular and bold parts.
 */
class InstructionStep(context: Context) : AppCompatTextView(context) {
    var boldTypeface: Typeface = Typeface.DEFAULT_BOLD
    var regularTypeface: Typeface = Typeface.DEFAULT
    var regularColor: Int = 0xFF000000.toInt()
    var boldColor: Int = 0xFF000000.toInt()
    var lineSpacing: Float = 1f
}
