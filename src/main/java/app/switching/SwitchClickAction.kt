/*
 * Invoking it with a popup runs the stored action only when kind is 1; any other kind ignores the
 * call, and the popup itself is not used.
 */
package app.switching

import app.popup.SwitchPopupView

/**
 * The switch popup's "switch" action: runs the pending switch (kind 1).
 */
class SwitchClickAction(private val action: () -> Unit, private val kind: Int) : (SwitchPopupView) -> Unit {
    override fun invoke(popup: SwitchPopupView) {
        if (kind == 1) action()
    }
}
