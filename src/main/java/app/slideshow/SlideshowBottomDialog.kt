package app.slideshow

import android.content.Context
import dialogs.BaseDialog

/**
 * A bottom dialog of the slideshow screen (music or resolution); back dismisses it first.
 */
abstract class SlideshowBottomDialog(context: Context) : BaseDialog(context)
