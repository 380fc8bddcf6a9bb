// Stand-in for a kotlin stdlib internal type (private or internal in the stdlib, so not reachable), under the name the code uses: only what its callers use.
package sequences

/** ~ the stdlib's private GeneratorSequence behind generateSequence: the first value, then each next one from the one before. */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
