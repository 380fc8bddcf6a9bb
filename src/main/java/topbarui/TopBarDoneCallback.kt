/*
 * A single-method interface, so Kotlin lambdas convert to it directly.
 */
package topbarui

/**
 * Runs when the top bar's done button ends the edit state it was shown for.
 */
fun interface TopBarDoneCallback {
    fun onDone()
}
