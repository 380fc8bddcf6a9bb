package animation

import functions.Function0Callback

/** A callback that does nothing: for changes nobody needs to hear of. */
object Unassigned : Function0Callback {
    override fun invoke(): Any = Unit
}
