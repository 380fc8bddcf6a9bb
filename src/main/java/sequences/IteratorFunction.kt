package sequences

/** Function reference to [Sequence.iterator]. */
object IteratorFunction : (Sequence<*>) -> Iterator<*> {
    /**
     * Lets Sequence.iterator be passed wherever a function value is expected.
     */
    override fun invoke(p0: Sequence<*>): Iterator<*> {
        return p0.iterator()
    }
}
