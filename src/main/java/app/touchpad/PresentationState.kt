/*
 * Keeps the pages and colours in public fields that the adapter reads. pages and the three colour
 * properties are second names that read and write those same fields, so a value set under either
 * name is seen under both. touchListener passes page-button touches to PresentationLambda kind 0.
 */
package app.touchpad

import android.view.View
import app.instructional.IntTriple
import app.instructional.InstructionalPresentationListAdapterCallback
import touch.DismissTouchListener

/**
 * The touchpad tutorial's controller: its pages and colours (primary: titles, secondary: buttons,
 * tertiary: button text), the screen it was opened for (listener) and its page button, which turns
 * to the next page or, on the last one, closes the tutorial. The adapter reads the same values
 * under its own names (items, titleColor, backgroundColor, buttonTextColor).
 */
class PresentationState : InstructionalPresentationListAdapterCallback {
    /**
     * Only a TouchPadFragment here lets the tutorial close; any other value makes the close step
     * do nothing.
     */
    var listener: Any? = null

    @JvmField
    var items: ArrayList<IntTriple> = ArrayList()

    @JvmField
    var titleColor = 0

    @JvmField
    var backgroundColor = 0

    @JvmField
    var buttonTextColor = 0

    /**
     * The same list object as items; assigning either name replaces both.
     */
    var pages: ArrayList<IntTriple>
        get() = items
        set(value) {
            items = value
        }

    var primaryColor: Int
        get() = titleColor
        set(value) {
            titleColor = value
        }

    var secondaryColor: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    var tertiaryColor: Int
        get() = buttonTextColor
        set(value) {
            buttonTextColor = value
        }

    /**
     * Built once with this state, so it always reads the current pages.
     */
    @JvmField
    val touchListener: View.OnTouchListener = DismissTouchListener(PresentationLambda(this, 0))
}
