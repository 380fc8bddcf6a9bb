package app.session

/**
 * The merged helper the code calls as SessionUtils: the slideshow's dialogs, and a kotlin-reflect part from its
 * stand-in base (stubs/app/session/FunctionClassSupertypes.kt).
 */
object SessionUtils : FunctionClassSupertypes() {
    /** The slideshow's bottom dialog (music or resolution) with its title. */
    @JvmStatic
    fun createDialog(context: android.content.Context, @androidx.annotation.StringRes titleRes: Int): app.slideshow.SlideshowDialog =
        app.slideshow.SlideshowDialog(context, titleRes)
}
