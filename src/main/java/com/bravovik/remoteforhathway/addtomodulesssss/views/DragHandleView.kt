/*
 * Touch handle that resizes a parent ConstraintLayout while dragging, then on release animates
 * that parent to a height picked from a table of percentage ranges. The parent comes from the
 * callback when one is set, otherwise from the direct parent. The first layout records the
 * parent's y position and starting height, which the release step falls back to.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import callbacks.RunnableLambda
import androidx.constraintlayout.widget.ConstraintLayout
import adload.getPrimaryIntValue
import ui.ViewAnimations
import widgets.DragCallback

class DragHandleView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var parentY = 0
    var callback: DragCallback? = null
    var minimumDrag = -100f
    var handleDragEvent: (suspend (String, Any) -> Unit)? = null
    var dragEndPercentageBank: HashMap<IntRange, Int>? = null
    var initialParentHeight = 0
    var firstLayout = true

    init {
        isClickable = true
        isFocusable = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs once, so resizes made later by dragging never overwrite the recorded starting
        // values.
        if (firstLayout) {
            firstLayout = false
            val draggableParent = getDraggableParent() ?: return
            parentY = draggableParent.y.toInt()
            initialParentHeight = draggableParent.layoutParams?.height ?: 0
            println(parentY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Created on the first touch so it can use the starting height from layout; with this
        // default table, every release returns the parent to that height.
        if (dragEndPercentageBank == null) {
            dragEndPercentageBank = hashMapOf(
                IntRange(0, 100) to initialParentHeight
            )
        }
        event.y

        val draggableParent = getDraggableParent()
        if (draggableParent != null) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {

                    // Calculate the new height from the event's raw y position
                    val lp = draggableParent.layoutParams as LayoutParams

                    // Distance from the finger's raw screen y to getPrimaryIntValue(); it grows as
                    // the finger moves up.
                    val offByEvent = getPrimaryIntValue() - event.rawY.toInt()

                    val size = context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }
                        .defaultDisplay.let { defaultDisplay ->
                            Point().also { defaultDisplay.getSize(it) }
                        }
                    val realSize = context.getSystemService(Context.WINDOW_SERVICE)
                        .let { it as WindowManager }.defaultDisplay.let { defaultDisplay ->
                            Point().also { defaultDisplay.getRealSize(it) }
                        }
                    // size of the system bar that is not part of the app window; a bar at the
                    // side takes no height
                    val barSize = when {
                        size.x < realSize.x -> Point(realSize.x - size.x, 0)
                        size.y < realSize.y -> Point(size.x, realSize.y - size.y)
                        else -> Point()
                    }

                    // Half the bar height is added and the sum is clamped at zero; a 2400 px real
                    // height and a 2280 px window give 60, so a drag distance of 1200 yields 1260.
                    var off = barSize.y / 2
                    off += offByEvent
                    println(off)
                    off = if (off >= 0) off else 0
                    lp.height = off
                    // Reassigning the params and requesting layout makes the new height show
                    // during the drag.
                    draggableParent.layoutParams = lp
                    draggableParent.requestLayout()
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    val currentHeight = draggableParent.layoutParams.height
                    var newHeight: Int
                    // Current height as a truncated whole percentage of getPrimaryIntValue(); 1000
                    // over 2000 gives 50.
                    val percentHeight =
                        (currentHeight.toFloat() / getPrimaryIntValue() * 100).toInt()
                    newHeight = parentY // Default value

                    dragEndPercentageBank?.let {
                        // Ensure keys are sorted for comparison
                        val keys = it.keys.sortedWith(compareBy { range -> range.first })
                        val closestMin = keys.firstOrNull() ?: IntRange.EMPTY
                        val closestMax = keys.lastOrNull() ?: IntRange.EMPTY

                        // Below the first range's start the first range is used, and above the
                        // last range's end the last one; in between, the percentage must fall
                        // inside some range, so the table's ranges should leave no gaps.
                        val matchedKey = when {
                            percentHeight < closestMin.first -> closestMin
                            percentHeight > closestMax.last -> closestMax
                            else -> it.keys.find { range -> percentHeight in range }
                                ?: IntRange.EMPTY
                        }
                        // Aplica el valor correspondiente si se encontr√≥ una clave
                        newHeight = it[matchedKey]!!
                    }

                    // A table value of -1 stands for the starting height recorded at first layout.
                    if (newHeight == -1) {
                        newHeight = initialParentHeight
                    }

                    // Nonzero targets animate over 200 ms; a zero target collapses the parent over
                    // 250 ms and passes RunnableLambda(this, 19) to the animation.
                    if (newHeight != 0) {
                        ViewAnimations.animateHeight(newHeight, 200L, draggableParent, null)
                    } else {
                        val par2 = getDraggableParent()
                        if (par2 != null) {
                            ViewAnimations.animateHeight(0, 250L, par2, RunnableLambda(this, 19))
                        }
                    }
                }
            }
        }

        // Every touch is consumed so this view keeps getting the move and release events of the
        // gesture.
        return true
    }

    fun getDraggableParent(): ConstraintLayout? {
        return callback?.getDraggableParent() ?: parent as? ConstraintLayout
    }
}
