/*
 * Grid layout manager that refuses scrolling in both directions, so a RecyclerView using it keeps
 * every item in place.
 */
package com.bravovik.remoteforhathway.addtomodulesssss

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class LockedGridLayoutManager(context: Context, columnCount: Int) : GridLayoutManager(context, columnCount) {

    final override fun canScrollVertically(): Boolean {
        return false
    }

    final override fun canScrollHorizontally(): Boolean {
        return false
    }
}
