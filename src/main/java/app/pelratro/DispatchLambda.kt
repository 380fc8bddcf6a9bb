/*
 * Runs an action as a one-argument function; kind 0 casts its argument to CentralChoiceDialogView
 * and returns Unit.
 */
package app.pelratro

import app.dialog.CentralChoiceDialogView

class DispatchLambda(
    val action: () -> Any?,
    val kind:   Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as CentralChoiceDialogView; action(); Unit }
        else -> action()
    }
}
