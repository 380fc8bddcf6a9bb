/*
 * Two small static helpers for Java callers: joining two strings with a space, and a null check
 * that throws.
 */
package strings

object StringUtils {

    /** The two parts joined by a space, e.g. a device model and a suffix. */
    @JvmStatic
    fun combine(first: String, second: String): String = "$first $second"

    /** Throws NullPointerException for a null value (DeferredTask's check). */
    @JvmStatic
    fun checkValue(value: Any?) {
        // The return value is ignored; only the throw on null matters.
        java.util.Objects.requireNonNull(value)
    }
}
