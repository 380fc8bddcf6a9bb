/*
 * ConstraintLayout that rounds its corners once, on first draw, using either the XML radius or,
 * when marked circular, half its measured width.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import styles.StyleableAttrs
import ui.ViewAnimations

class RoundView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var drawn = false
    private var circular = false
    private var radius = 0f

    init {
        setStyle(attrs)
    }

    private fun setStyle(set: AttributeSet) {
        val a = getContext().theme.obtainStyledAttributes(
            set, StyleableAttrs.RoundView, 0, 0
        )
        try {
            circular = a.getBoolean(1, false)
            // Index 1 holds the circular flag and index 0 the radius, which is read only for
            // non-circular views and is -1 when absent.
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
        // A 200 px wide circular view gets radius 100; later draws return early, so the radius is
        // not worked out again after resizing.
        if (circular && canvas != null) radius = this.measuredWidth / 2f
        ViewAnimations.applyCornerRadius(this@RoundView, radius)
    }
}
