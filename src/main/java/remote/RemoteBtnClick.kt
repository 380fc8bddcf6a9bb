package remote

import app.coroutine.IrSessionHandler
import com.bravovik.remoteforhathway.App
import ui.topbar.callbacks.RemoteHostActivity

/**
 * Sends the tapped key of the online remote in the current session state, through the IR session
 * the host set up (App.adsConfig).
 */
suspend fun handleRemoteBtnClick(fragment: RemoteFragment, key: String) {
    val context = fragment.context ?: return
    val session = App.adsConfig as? IrSessionHandler ?: IrSessionHandler()
    (fragment.activity as? RemoteHostActivity)?.vibrateOnKey()
    IrSessionHandler.sendSessionCode(session, context, key) {}
}
