/*
 * Positions the floating actions list directly below the actions container, switches the top bar's
 * actions button to its pressed look with the arrow turned, and only then hands the list to
 * onShown.
 */
package com.bravovik.remoteforhathway.topbar

import bindings.TopBarBinding
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import ui.selection.SelectableAdapter
import ui.topbar.adapter.TopBarItemDelegate

/**
 * The top bar's general actions list set-up runnable (kind 1): places the list under the actions
 * button, shows the button pressed, then runs onShown (the fade in).
 */
class ActionsListSetup(
    private val rv: FloatingRecycleView,
    private val binding: TopBarBinding,
    private val adapter: SelectableAdapter,
    private val delegate: TopBarItemDelegate,
    private val onShown: (FloatingRecycleView) -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        rv.showBelow(binding.actionsContainer)
        TopBarItemDelegate.updateActionsBackground(binding, isPressed = true, rotateArrow = true)
        // Running onShown last means the caller always gets a list that is already placed.
        onShown(rv)
    }
}
