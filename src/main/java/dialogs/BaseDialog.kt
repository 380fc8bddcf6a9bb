package dialogs

import android.content.Context
import app.overlay.SettingsRenderer

/**
 * An overlay dialog that tells its owner when it has been dismissed (dialogDidDismissed).
 */
abstract class BaseDialog(context: Context) : SettingsRenderer(context) {
    var dialogDidDismissed: (() -> Any?)? = null

    override fun dismiss() {
        SettingsRenderer.dismiss(this, true, null, 0)
        dialogDidDismissed?.invoke()
    }
}
