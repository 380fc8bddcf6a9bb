package settings

import com.bravovik.remoteforhathway.settings.SettingsActivity
import app.dialog.DisconnectDialogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.SettingsRenderer

/**
 * Only the dialog construction is forced onto Dispatchers.Main. SettingsRenderer.show runs in the
 * caller's context.
 */
suspend fun SettingsActivity.renderSettings() {
    // Create the DisconnectDialogCoroutine instance on the main thread
    val disconnectDialogDeferred = withContext(Dispatchers.Main) {
        DisconnectDialogCoroutine(this@renderSettings)
    }

    // Show it over the settings root view
    SettingsRenderer.show(
        disconnectDialogDeferred, binding.root
    )
}
