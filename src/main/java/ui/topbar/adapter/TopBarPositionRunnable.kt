/*
 * Runnable that does one of two top-bar layout updates, chosen by kind. With 0, it resets the
 * actions container to its unpressed background without turning the arrow. Any other value shifts
 * the title's outer container so it starts just past the inner title container's end edge.
 */
package ui.topbar.adapter

import adload.getScreenWidth
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginStart
import com.bravovik.remoteforhathway.topbar.TopBarView
import ui.topbar.callbacks.RemoteHostActivity

class TopBarPositionRunnable(private val topBarView: TopBarView, private val kind: Int) : Runnable {

    private fun positionTopBarFeaturesNew() {
        val callback = topBarView.getCallback()
        // Skips work once the RemoteHostActivity is destroyed. A callback of another type throws
        // ClassCastException.
        if (callback != null && !(callback as RemoteHostActivity).isDestroyed()) {
            TopBarItemDelegate.updateActionsBackground(binding = topBarView.binding, isPressed = false, rotateArrow = false)
        }
    }

    private fun positionTopBarFeaturesOld() {
        val binding = topBarView.binding
        val titleInnerContainer = binding.titleInnerContainer

        // getLocationOnScreen fills in x and y; only x, location[0], is used.
        val location = IntArray(2)
        titleInnerContainer.getLocationOnScreen(location)

        // In LTR, endX is the right edge: left 100 plus width 300 gives 400. In RTL, it is
        // getScreenWidth() minus left: 1080 minus 700 gives 380.
        val endX = if (titleInnerContainer.layoutDirection == View.LAYOUT_DIRECTION_RTL) getScreenWidth() - location[0] else
            location[0] + titleInnerContainer.width
        val params: ViewGroup.MarginLayoutParams =
            binding.titleOuterContainer.layoutParams as ViewGroup.MarginLayoutParams

        binding.contentContainer.run {
            // Subtracts contentContainer's own start margin and 12 px: endX 400 with margin 16
            // gives 372.
            params.marginStart = endX - marginStart - 12
        }

        // Assigning the params back requests a new layout; changing marginStart on its own would
        // not.
        binding.titleOuterContainer.layoutParams = params
    }


    override fun run() {
        when (kind) {
            0 -> {
                positionTopBarFeaturesNew()
            }

            else -> {
                positionTopBarFeaturesOld()
            }
        }
    }
}
