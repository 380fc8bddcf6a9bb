/*
 * Builds the smart remote's sleep timer dialog through AppUtils.buildDialog; only the confirm
 * button has an action, while cancel gets a null callback.
 */
package dialogs

import action.IdKeyAction
import app.dialog.CentralChoiceDialogView
import app.general.GeneralKey
import app.purchase.ButtonStyle
import app.ui.AppUtils
import callbacks.DoneClickCallback
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity

/**
 * The smart remote's sleep timer choice: confirming sends the timer key to the box.
 */
fun createChoiceDialog(activity: SmartPelreLixActivity): CentralChoiceDialogView =
    AppUtils.buildDialog(
        activity,
        R.string.sleep_timer,
        null,
        R.string.sleep_timer_message,
        DoneClickCallback {
            // The callback ignores the argument it is given and dispatches the timer key as an
            // IdKeyAction with the normal button style.
            activity.dispatch(IdKeyAction(GeneralKey.TIMER.key), ButtonStyle.NORMAL_BUTTON, null)
        },
        R.string.sleep_timer_set,
        null,
        R.string.cancel,
        null,
        0x104
    )
