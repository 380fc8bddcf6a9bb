// Stand-in for a kotlinx.coroutines internal (not reachable from app code) that adload/AppUtils.kt names.
package completion

object CompletionStates {
    /** Marks a coroutine that still waits for its children. */
    @JvmField
    val pendingChildren = Any()

    /** A completed state as the value it stands for. */
    @JvmStatic
    fun unbox(state: Any?): Any? = state
}
