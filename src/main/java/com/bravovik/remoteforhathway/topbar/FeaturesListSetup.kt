/*
 * Places the features list below the title, scrolls near the selected row, then calls onShown.
 */
package com.bravovik.remoteforhathway.topbar

import bindings.TopBarBinding
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import ui.selection.SelectableAdapter

/**
 * The top bar's features list set-up runnable (kind 2): places the list under the title, then
 * runs onShown (the fade in).
 */
class FeaturesListSetup(
    private val rv: FloatingRecycleView,
    private val binding: TopBarBinding,
    private val adapter: SelectableAdapter,
    private val onShown: (FloatingRecycleView) -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        rv.showBelow(binding.titleInnerContainer)
        // Scrolls to one row above the selection, so selection 5 shows from row 4; 0 or a negative
        // value clamps to 0.
        rv.scrollToPosition(maxOf(0, adapter.selectedPosition - 1))
        onShown(rv)
    }
}
