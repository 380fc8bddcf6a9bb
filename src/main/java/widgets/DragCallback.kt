/*
 * Lets a drag handle find the layout it should move, or null for none.
 */
package widgets

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Whoever a drag handle moves: the layout that follows the drag (a bottom dialog's body).
 */
interface DragCallback {
    fun getDraggableParent(): ConstraintLayout?
}
