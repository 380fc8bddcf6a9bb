// Stand-in for a kotlinx.coroutines internal (not reachable from app code) that adload/AppUtils.kt names.
// The scope coroutine, under the name the code uses.
package kotlinx.coroutines.internal

open class r_2 {
    /** Completes the coroutine with state once; gives the state it ended in. */
    open fun L(state: Any?): Any? = state
}
