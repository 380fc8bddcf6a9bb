/*
 * A single shared instance whose invoke returns Unit and has no other effect.
 */
package animation

/** A callback that does nothing: for changes nobody needs to hear of. */
object Unassigned : () -> Any {
    override fun invoke(): Any = Unit
}
