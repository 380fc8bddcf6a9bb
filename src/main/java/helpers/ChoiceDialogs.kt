package helpers

import app.overlay.SettingsRenderer
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity

/** Shows the dialog over the smart remote; it is the activity's current dialog until dismissed. */
fun SmartPelreLixActivity.showChoiceDialog(dialog: SettingsRenderer) {
    currentRenderer = dialog
    openDialog = dialog
    SettingsRenderer.show(dialog, binding.root)
}
