package app.listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.pelratro.PelraTroFragment
import com.bravovik.remoteforhathway.R

/**
 * A screen's touch handler. kind 4: the external TV's volume rocker; the left half lowers the
 * volume, the right half raises it.
 */
class TouchAction(private val target: Any, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val fragment = target as PelraTroFragment
        val binding = fragment.binding ?: return false
        if (event.x < v.width / 2f)
            fragment.handleButtonTouch(R.string.external_tv_vol_down, event, binding.volDownIV)
        else
            fragment.handleButtonTouch(R.string.external_tv_vol_up, event, binding.volUpIV)
        return true
    }
}
