/*
 * showBelow converts window coordinates into the parent's space: the anchor's left edge becomes x
 * and its bottom edge becomes y. bringToFront then raises the list above its siblings. It does
 * nothing when the parent is not a View. Example: an anchor at window (40, 300) that is 56 high,
 * with the parent at (0, 100), gives x 40 and y 256.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that floats over the screen (the top bar's drop-down lists, the external TV list): it is
 * placed right under the view that opened it.
 */
class FloatingRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun showBelow(anchor: View) {
        val parentView = parent as? View ?: return
        val anchorLocation = IntArray(2)
        val parentLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        parentView.getLocationInWindow(parentLocation)
        x = (anchorLocation[0] - parentLocation[0]).toFloat()
        y = (anchorLocation[1] - parentLocation[1] + anchor.height).toFloat()
        bringToFront()
    }
}
