/*
 * A touch listener that scales the view down on press, restores it on release or cancel, and runs
 * the action only when the release lands inside the view. Because it consumes every event it
 * receives, the view's own click handling never sees the gesture. The secondary constructor lets
 * Java callers pass a defaults mask instead of a scale.
 */
package touch

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Press effect for a tappable view: it shrinks while pressed, and a release inside the view runs
 * the action (if any) with the view.
 */
class DismissTouchListener @JvmOverloads constructor(
    private val action: ((View) -> Any?)? = null,
    private val pressedScale: Float = 0.92f,
) : View.OnTouchListener {

    /** The form that leaves the scale at its default when bit 2 of defaults is set. */
    constructor(action: ((View) -> Any?)?, pressedScale: Float, defaults: Int) :
        this(action, if (defaults and 2 != 0) 0.92f else pressedScale)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Move events are ignored, so a finger dragged off the view leaves it shrunk until up or
        // cancel.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> press(view, true)
            MotionEvent.ACTION_UP -> {
                press(view, false)
                // The bounds are in the view's own coordinates, which is what event.x and event.y
                // use. A 100x40 view released at (120, 10) runs nothing, and Rect.contains
                // excludes the right and bottom edges.
                val bounds = Rect(0, 0, view.width, view.height)
                if (bounds.contains(event.x.toInt(), event.y.toInt())) action?.invoke(view)
            }
            MotionEvent.ACTION_CANCEL -> press(view, false)
        }
        // Returning true claims the whole gesture, so ACTION_UP arrives after ACTION_DOWN.
        return true
    }

    private fun press(view: View, pressed: Boolean) {
        val scale = if (pressed) pressedScale else 1f
        // Animates for 100 ms from the current scale, so a quick tap springs back from mid-shrink.
        view.animate().scaleX(scale).scaleY(scale).setDuration(100L).start()
    }
}
