/*
 * Changes a view's constraints at once: each helper clones the parent ConstraintLayout's current
 * constraints, edits the view's entry and applies the set back. A view outside a ConstraintLayout
 * is left unchanged, and a view without an id is first given a generated one so the set can refer
 * to it.
 */
package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Applies a change to the constraints of the view inside its ConstraintLayout parent. */
private fun View.constrain(change: ConstraintSet.(Int) -> Unit) {
    val parent = parent as? ConstraintLayout ?: return
    // The set keys constraints by id, so a view without one could not be addressed.
    if (id == View.NO_ID) id = View.generateViewId()
    val set = ConstraintSet()
    // Cloning first keeps every other constraint in the parent as it was.
    set.clone(parent)
    set.change(id)
    set.applyTo(parent)
}

/** Puts the view's top at its parent's top, margin px below it. */
fun constrainTopToParent(margin: Int, view: View) {
    view.constrain { connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin) }
}

/** Puts the view's end at its parent's end. */
fun View.constrainEndToParent() {
    constrain { connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0) }
}

/** Connects the view's side to the target's targetSide, margin px apart. */
fun View.connectTo(side: Int, target: View, targetSide: Int, margin: Int) {
    constrain { connect(it, side, target.id, targetSide, margin) }
}

/** Centres the view in its parent. */
fun View.centerInParent() {
    // Opposite sides tied with zero margins make ConstraintLayout centre the view at the default
    // bias.
    constrain {
        connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
    }
}

/** Lets the next layout change of the view happen without its parent's layout transition. */
fun View.ignoreNextTransitions() {
    (parent as? ViewGroup)?.layoutTransition = null
}

/** Shows an icon unpressed (state 0) or pressed (any other state) by its opacity. */
fun View.setIconPressed(state: Int = 0, mask: Int = 0) {
    alpha = if (state == 0) 1f else 0.6f
}
