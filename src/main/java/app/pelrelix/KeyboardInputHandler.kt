package app.pelrelix

import action.FullStringKeyAction
import app.telsalia.TelsaLiaDialog
import app.functions.TernaryFunction
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity
import input.InputType

/**
 * Keyboard input [invoke] implementation.
 */
class KeyboardInputHandler (private val activity: SmartPelreLixActivity
) : TernaryFunction {

    /**
     * Run whenever a keyboard's letter has been typed
     */
    override fun invoke(
        dialog: TelsaLiaDialog,
        newKey: String,
        fullString: String,
    ) {
        // Each keystroke carries both the newest key and the whole text typed so far; the dialog
        // is ignored.
        val action = FullStringKeyAction(newKey, fullString)
        activity.sendAction(action, InputType.KEYBOARD_TYPE, null)
    }

}
