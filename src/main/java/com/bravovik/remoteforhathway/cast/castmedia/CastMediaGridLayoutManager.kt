/*
 * Grid layout manager with four columns that resizes each child's layout params to a square
 * whenever they are checked.
 */
package com.bravovik.remoteforhathway.cast.castmedia

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.CastMediaBinding

class CastMediaGridLayoutManager(
    context: Context?,
    val binding: CastMediaBinding
) : GridLayoutManager(context, SPAN_COUNT) {

    companion object {
        private const val SPAN_COUNT = 4
        private const val SPACING = 0
    }

    // Makes every cell a square that fills its share of the list width
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?): Boolean {
        val width = binding.recyclerView.width - (SPAN_COUNT - 1) * SPACING

        // With a 400 px list and SPACING 0, each cell is 100 by 100; the list width is read again
        // at each check.
        val height = width / SPAN_COUNT
        layoutParams?.width = height
        layoutParams?.height = height

        return true
    }
}
