/*
 * Function object that opens the system app-details settings screen for this app, using a package:
 * URI built from the activity's packageName, with the activity as the context for startActivity.
 */
package ui.topbar.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.overlay.SettingsRenderer as DialogView

class OpenAppSettingsAction(private val fragment: RemoteHostActivity) : (DialogView) -> Unit {
    override fun invoke(it: DialogView) {
        val context: Context = fragment
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        context.startActivity(intent)
    }
}
