// Stand-in for a kotlinx.coroutines internal (not reachable from app code) that adload/AppUtils.kt names.
// The channel kinds, each handing on to kotlinx.coroutines' Channel().
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** A buffered channel of the given capacity. */
class BoundedChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement)

/** A conflated channel: keeps only the latest value. */
class LatestValueChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)

/** kind 1: a rendezvous channel, otherwise an unlimited one. */
class SimpleChannel<E>(onUndeliveredElement: ((E) -> Unit)?, kind: Int) :
    Channel<E> by Channel(if (kind == 1) Channel.RENDEZVOUS else Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)

/**
 * Fixed at 64; kotlinx.coroutines reads it from the kotlinx.coroutines.channels.defaultBuffer
 * system property, default 64.
 */
object ChannelDefaults {
    /** The default buffer of a BUFFERED channel. */
    @JvmField
    val capacity = 64
}
