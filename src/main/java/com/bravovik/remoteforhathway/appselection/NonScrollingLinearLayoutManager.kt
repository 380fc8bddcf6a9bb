/*
 * Linear layout manager that refuses vertical scrolling, so the list stays fixed in place.
 */
package com.bravovik.remoteforhathway.appselection

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean {
        // Disable scrolling
        return false
    }
}
