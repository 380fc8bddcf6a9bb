/*
 * Routes every touch on the rocker to the fragment's button handler and chooses the side by the x
 * position of the touch.
 */
package app.pelratro

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.bravovik.remoteforhathway.R

/**
 * The external TV's volume rocker (kind 4); the left half lowers the
 * volume, the right half raises it.
 */
class VolumeRockerTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val fragment = target as PelraTroFragment
        val binding = fragment.binding ?: return false
        // E.g. on a view 200 px wide, x 80 lowers the volume and x 100 raises it; returning true
        // keeps the gesture on this view.
        if (event.x < v.width / 2f)
            fragment.handleButtonTouch(R.string.external_tv_vol_down, event, binding.volDownIV)
        else
            fragment.handleButtonTouch(R.string.external_tv_vol_up, event, binding.volUpIV)
        return true
    }
}
