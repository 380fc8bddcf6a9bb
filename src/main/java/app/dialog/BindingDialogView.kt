package app.dialog

import android.content.Context
import app.overlay.SettingsRenderer

/** An overlay dialog whose content is a StyledDialogBinding (DispatchLambda case 0). */
abstract class BindingDialogView(context: Context) : SettingsRenderer(context)
