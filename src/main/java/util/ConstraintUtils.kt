/*
 * Gathers constraint changes for a view into one ConstraintSet kept per view and applies them
 * together later. connectConstraint comes first, possibly several times, then applyConstraints
 * once; the map holds views weakly, so an unapplied set goes away with its view.
 */
package util

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.util.WeakHashMap

/** The constraints given to a view and not applied yet, by view. */
private val pendingConstraints = WeakHashMap<View, ConstraintSet>()

/**
 * Ties the view's side (a ConstraintSet side: 3 top, 4 bottom, 6 start, 7 end...) to the target's side
 * with a margin (px). The target may be the view's parent. Takes effect on applyConstraints(view).
 */
fun connectConstraint(view: View, side: Int, target: View, targetSide: Int, margin: Int) {
    // The parent must be a ConstraintLayout; any other parent makes this cast throw.
    val parent = view.parent as ConstraintLayout
    // a ConstraintSet takes every child of the parent by its id (shown dialogs have none)
    for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child.id == View.NO_ID) child.id = View.generateViewId()
    }
    // Cloned from the parent on the first call only, so several calls before applyConstraints add
    // to the same set.
    val set = pendingConstraints.getOrPut(view) { ConstraintSet().apply { clone(parent) } }
    val targetId = if (target === parent) ConstraintSet.PARENT_ID else target.id
    set.connect(view.id, side, targetId, targetSide, margin)
}

/** Applies the constraints connectConstraint gave the view to its parent. */
fun applyConstraints(view: View) {
    // Removing the entry makes a second call without new connections do nothing.
    val set = pendingConstraints.remove(view) ?: return
    set.applyTo(view.parent as ConstraintLayout)
}
