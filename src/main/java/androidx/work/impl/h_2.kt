package androidx.work.impl

import bindings.TopBarBinding
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import ui.selection.SelectableAdapter
import ui.topbar.adapter.TopBarItemDelegate

/**
 * The app's top bar list set-up runnable (an R8-merged name). kind 1: places the general actions
 * list under the actions button, shows the button pressed, then runs onShown (the fade in).
 */
class h_2(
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
        onShown(rv)
    }
}
