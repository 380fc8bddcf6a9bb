/*
 * Converts a 1-based number to a 0-based ordinal: 1 gives 0, 3 gives 2.
 */
package util

object EnumUtils {

    /** The ordinal of an enum value handled as its number (1-based). */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
