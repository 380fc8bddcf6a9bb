package app.media

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A hand-written coroutine lambda (invoke(scope, continuation), as the compiled suspend lambdas
 * are) as a block for launch: it runs with the launched coroutine's continuation.
 */
fun ((CoroutineScope, Nothing) -> Any?).asBlock(): suspend CoroutineScope.() -> Unit = {
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        @Suppress("UNCHECKED_CAST")
        (this@asBlock as (Any?, Any?) -> Any?).invoke(scope, c)
    }
}
