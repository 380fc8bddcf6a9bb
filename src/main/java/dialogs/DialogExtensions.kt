package dialogs

import android.view.ViewGroup
import app.dialog.CentralProgressDialogView
import app.overlay.SettingsRenderer

/** Closes a progress dialog with its fade-out. */
fun CentralProgressDialogView.dismissDialog() {
    SettingsRenderer.dismiss(this, true, null, 2)
}

/** Shows an overlay dialog (the slideshow's bottom dialogs) over parent. */
fun SettingsRenderer.showIn(parent: ViewGroup, animate: Boolean) {
    SettingsRenderer.show(this, parent, animate, null, 8)
}
