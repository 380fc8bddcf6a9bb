/*
 * A two-argument suspend lambda, written as a state machine, that waits 500 ms and then clicks the
 * container of the gallery item at a fixed adapter position. invoke builds a fresh copy through
 * create and starts it with Unit. label records that the delay has begun, so resuming with label 1
 * goes straight to the click.
 */
package gallery

import app.gallery.GalleryFragment
import androidx.recyclerview.widget.RecyclerView

import util.ResultUtils as ResultChecks

import coroutines.BaseLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import scheduling.ViewAnimations

class DelayedClickCoroutine(
    private val fragment: GalleryFragment,
    private val recyclerView: RecyclerView,
    private val position: Int,
    completion: Continuation<Any?>?,
) : BaseLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as DelayedClickCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // If delay suspends, control returns here and later re-enters with label 1.
                // Otherwise it falls through to the click at once.
                if (ViewAnimations.delay(500L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        // The click is skipped when no holder is laid out at that position or the holder is not an
        // ItemViewHolder.
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        (holder as? ItemViewHolder)?.let {
            it.binding.container.performClick()
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return DelayedClickCoroutine(fragment, recyclerView, position, completion)
    }
}
