/*
 * Image view that rounds its corners once, on first draw, through
 * ViewAnimations.applyCornerRadius; the circular attribute replaces the XML radius with half the
 * measured width.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import styles.StyleableAttrs
import ui.ViewAnimations

class RoundImageView(context: Context, attrs: AttributeSet
) : AppCompatImageView(context, attrs) {
    private var drawn = false
    private var circular = false
    private var radius = 0f

    init {
        setStyle(attrs)
    }

    private fun setStyle(set: AttributeSet) {
        val a =
            getContext().theme
                .obtainStyledAttributes(set, StyleableAttrs.RoundImageView, 0, 0)
        try {
            circular = a.getBoolean(
                1,
                false
            )
            // The XML radius is read only when circular is off; a missing one leaves -1.
            if (!circular) radius = a.getDimension(0, -1f)
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        // apply the corner radius only on the first draw
        if (drawn) return
        drawn = true
        // A 96 px wide view gets radius 48; because the flag stops later draws, a size change
        // after the first draw keeps the old radius.
        if (circular && canvas != null) radius = measuredWidth / 2f
        ViewAnimations.applyCornerRadius(this@RoundImageView, radius)
    }
}
