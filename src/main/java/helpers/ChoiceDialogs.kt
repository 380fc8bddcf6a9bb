package helpers

import app.overlay.SettingsRenderer
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity

/** Shows the dialog over the smart remote; it is the activity's current dialog until dismissed. */
fun SmartPelreLixActivity.showChoiceDialog(dialog: SettingsRenderer) {
    currentRenderer = dialog
    // overlays of the host's root need ids (the root's constraints are recomputed)
    if (dialog.id == android.view.View.NO_ID) dialog.id = android.view.View.generateViewId()
    openDialog = dialog
    SettingsRenderer.show(dialog, binding.root)
}
