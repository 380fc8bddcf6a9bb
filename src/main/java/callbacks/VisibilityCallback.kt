/*
 * Adapts a Kotlin function to Runnable; run simply calls fn.
 */
package callbacks

/**
 * Runs fn when the top bar's show/hide animation ends.
 */
class VisibilityCallback(private val fn: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        fn()
    }
}
