/*
 * Vertical LinearLayoutCompat that reads spacing, text size, two typefaces and two colors from XML
 * once, then copies them onto each InstructionStep added through addLabel. Every label gets the
 * spacing as its top margin and has its text styled by ViewAnimations.applyTextStyle from the
 * label's own copies of these values. Changing a property afterwards affects only labels added
 * later.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import styles.StyleableAttrs
import ui.ViewAnimations
import widgets.InstructionStep

class InstructionalLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayoutCompat(context, attrs) {
    var spaceBetweenLabels = 0f
    var boldTypeface: Typeface = Typeface.DEFAULT
    var regularTypeface: Typeface = Typeface.DEFAULT
    var textSize = 0f
    var regularColor = 0xFF000000.toInt()
    var boldColor = 0xFF000000.toInt()

    init {
        // Initialize attributes from XML
        orientation = VERTICAL
        // Attribute indexes in the styleable array: 0 spacing, 1 bold color, 2 bold font, 3
        // regular color, 4 regular font, 5 text size.
        val a = getContext().theme.obtainStyledAttributes(attrs, StyleableAttrs.InstructionalLinearLayout, 0, 0)
        // The finally block recycles the typed array even when a font lookup throws.
        try {
            // Retrieve space between labels
            spaceBetweenLabels = a.getDimension(0, 0f)
            // Retrieve bold typeface
            val boldFontRes = a.getResourceId(2, -1)
            // -1 marks a missing font resource, leaving Typeface.DEFAULT.
            if (boldFontRes != -1) {
                boldTypeface = ResourcesCompat.getFont(getContext(), boldFontRes)!!
            }
            // Retrieve text size
            textSize = a.getDimension(5, 12f)
            // Retrieve regular typeface
            val regularFontRes = a.getResourceId(4, -1)
            if (regularFontRes != -1) {
                regularTypeface = ResourcesCompat.getFont(getContext(), regularFontRes)!!
            }
            // Retrieve regular color
            val regularColor = a.getColor(3, -1)
            // -1 is the unset marker, and since it equals opaque white, a white color set in XML
            // also keeps the default black.
            if (regularColor != -1) {
                this.regularColor = regularColor
            }
            // Retrieve bold color
            val boldColor = a.getColor(1, -1)
            if (boldColor != -1) {
                this.boldColor = boldColor
            }

        } finally {
            // Recycle the typed array
            a.recycle()
        }
    }

    fun addLabel(text: String?): InstructionStep {
        // Create a new InstructionStep
        val label = InstructionStep(getContext())
        label.setGravity(Gravity.START)
        label.text = text
        label.boldTypeface = boldTypeface
        label.regularTypeface = regularTypeface
        label.regularColor = regularColor
        // The size is in pixels, so the 12f fallback means 12 px rather than 12 sp.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize)
        label.boldColor = boldColor

        label.lineSpacing = 1.5f

        // Set layout parameters
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Spacing is truncated to whole pixels, so 7.8 px becomes 7.
        layoutParams.topMargin = this.spaceBetweenLabels.toInt()
        label.layoutParams = layoutParams

        // Apply text style using ViewAnimations
        label.text?.let {
            ViewAnimations.applyTextStyle(
                label, it.toString(),
                label.regularColor,
                label.boldColor,
                label.regularTypeface,
                label.boldTypeface,
                label.textSize.toInt(),
                label.lineSpacing,
                label.textAlignment
            )
        }

        // Add the label to the layout
        addView(label)

        // With null text the styling step is skipped, but the label is still added and returned
        // for further changes.
        return label

    }

    companion object {
        /** Adds one instruction line; the Wi-Fi learn-more page calls addLabel in this form. */
        @JvmStatic
        fun addInstruction(layout: InstructionalLinearLayout, text: String?): InstructionStep = layout.addLabel(text)
    }
}
