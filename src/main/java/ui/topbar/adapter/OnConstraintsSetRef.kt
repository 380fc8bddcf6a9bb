package ui.topbar.adapter

import adload.fadeIn
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView

/**
 * Both branches behave the same whatever kind is: the list fades in, then DelegateRunnable(f, 1)
 * runs.
 */
class OnConstraintsSetRef(
    private val f: TopBarItemDelegate,
    val kind: Int
) : (FloatingRecycleView) -> Unit {

    fun onConstraintsSet2(rv: FloatingRecycleView) {
        when (kind) {
            0 -> {
                rv.fadeIn(
                    onFinished = DelegateRunnable(f, 1),
                )
            }

            else -> {
                rv.fadeIn(
                    onFinished = DelegateRunnable(f, 1),
                )
            }
        }
    }

    override fun invoke(arg: FloatingRecycleView) {
        when (kind) {
            0 -> {
                onConstraintsSet2(arg)
            }

            else -> {
                onConstraintsSet2(arg)
            }
        }
    }
}
