/*
 * Holds whether a grid selection is finished; only the constructor sets the flag, and it is true
 * unless false is passed.
 */
package app.selection

/**
 * A selection in progress on a grid; back closes the screen only once it is finished.
 */
class SelectionState(private var finished: Boolean = true) {
    fun isFinished(): Boolean = finished
}
