/*
 * Adapts a TopBarItemDelegate into a (FloatingRecycleView) -> Unit function, so it can be handed
 * to code that calls back with the list once its constraints are set.
 */
package ui.topbar.adapter

import adload.fadeIn
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView

/**
 * Both branches behave the same whatever kind is: the list fades in, then
 * DelegateRunnable(delegate, 1)
 * runs.
 */
class OnConstraintsSetRef(
    private val delegate: TopBarItemDelegate,
    val kind: Int
) : (FloatingRecycleView) -> Unit {

    fun onConstraintsSet(rv: FloatingRecycleView) {
        when (kind) {
            0 -> {
                rv.fadeIn(
                    onFinished = DelegateRunnable(delegate, 1),
                )
            }

            else -> {
                rv.fadeIn(
                    onFinished = DelegateRunnable(delegate, 1),
                )
            }
        }
    }

    /**
     * Used when the object is called as a function; it routes to onConstraintsSet, so calling
     * either one starts the same fade-in.
     */
    override fun invoke(arg: FloatingRecycleView) {
        when (kind) {
            0 -> {
                onConstraintsSet(arg)
            }

            else -> {
                onConstraintsSet(arg)
            }
        }
    }
}
