package app.caster

import android.content.Context
import dialogs.BaseDialog

/**
 * A bottom dialog of the slideshow screen (music or resolution); back dismisses it first.
 */
abstract class ViewCaster(context: Context) : BaseDialog(context)
