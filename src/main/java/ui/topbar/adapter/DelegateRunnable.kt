/*
 * A Runnable that releases a top bar delegate's flags when a fade ends.
 */
package ui.topbar.adapter

/**
 * Runs when a top bar list has finished fading: kind 0 (faded out) lets a list open again; kind 1
 * (faded in) lets the open list be closed or one of its rows be picked.
 */
class DelegateRunnable(private val delegate: TopBarItemDelegate, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 also sets notified; neither branch ever sets a flag to false.
        when (kind) {
            0 -> delegate.selectionEnabled = true
            else -> {
                delegate.selectionEnabled = true
                delegate.notified = true
            }
        }
    }
}
