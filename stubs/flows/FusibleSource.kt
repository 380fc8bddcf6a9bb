// Stand-in for a kotlinx.coroutines internal (not reachable from app code) that adload/AppUtils.kt names.
package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** A flow that can take its context and buffer from the operators after it. */
interface FusibleSource {
    /**
     * All three arguments are required; kotlinx.coroutines' FusibleFlow gives them defaults.
     */
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<*>
}
