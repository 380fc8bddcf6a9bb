/*
 * Each pinch step multiplies the running zoom by the detector's factor, clamps it and applies it
 * as the view's own scaleX and scaleY around the fingers' focus point, so the whole view scales
 * rather than its image matrix.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views.zoomableimageview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that zooms with a pinch, between 1x and 4x, around the pinch centre.
 */
class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var zoom = 1f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Example: zoom 3 and a factor of 1.5 give 4.5, held at 4; pinching in never goes
            // below 1.
            zoom = (zoom * d.scaleFactor).coerceIn(1f, 4f)
            pivotX = d.focusX
            pivotY = d.focusY
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Always true, so the view keeps getting the rest of each gesture after its first touch.
        return true
    }
}
