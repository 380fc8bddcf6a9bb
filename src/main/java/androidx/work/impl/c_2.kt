package androidx.work.impl

import android.view.View
import bindings.TopBarBinding
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import ui.selection.SelectableAdapter

/**
 * The app's top bar list set-up runnable (an R8-merged name). kind 2: places the features list
 * under the title, then runs onShown (the fade in).
 */
class c_2(
    private val rv: FloatingRecycleView,
    private val binding: TopBarBinding,
    private val adapter: SelectableAdapter,
    private val onShown: (FloatingRecycleView) -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        rv.showBelow(binding.titleInnerContainer)
        rv.scrollToPosition(maxOf(0, adapter.selectedPosition - 1))
        onShown(rv)
    }
}
