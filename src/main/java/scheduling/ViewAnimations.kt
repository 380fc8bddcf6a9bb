package scheduling

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay as coroutineDelay

/**
 * kotlinx.coroutines.delay for the hand-written coroutine state machines, which pass their own
 * continuation: returns COROUTINE_SUSPENDED and resumes it after ms.
 */
object ViewAnimations {
    @JvmStatic
    fun delay(ms: Long, continuation: Continuation<Any?>): Any? {
        val delayFn: suspend (Long) -> Unit = ::coroutineDelay
        @Suppress("UNCHECKED_CAST")
        return (delayFn as (Long, Continuation<Any?>) -> Any?).invoke(ms, continuation)
    }
}
