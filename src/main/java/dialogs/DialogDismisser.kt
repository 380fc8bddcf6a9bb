package dialogs

/**
 * What the remove ads button does for the status shown: 0 buys, 1 asks the store again; -1 (the
 * purchased status) does nothing.
 */
object DialogDismisser {
    @JvmStatic
    fun ordinal(status: Int): Int = when (status) {
        1 -> 0
        4 -> 1
        else -> -1
    }
}
