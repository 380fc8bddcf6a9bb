/*
 * Lazily walks a GeneratorSequence: the first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and the first null ends the iteration for good.
 */
package sequences

class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var value: T? = null

    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    private var state = -2

    private fun computeNext() {
        value = when (state) {
            -2 -> (sequence.getInitialValue as () -> T?).invoke()
            else -> sequence.getNextValue.invoke(value!!)
        }
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = value as T
        // Marking the next value pending defers the getNextValue call until hasNext or next asks
        // for it.
        state = -1
        return result
    }
}
