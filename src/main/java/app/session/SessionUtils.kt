package app.session

import functions.ClickListener
import types.KotlinType

/**
 * The merged helper the code calls as SessionUtils (the slideshow's dialogs and a kotlin-reflect part).
 */
object SessionUtils {
    /** The slideshow's bottom dialog (music or resolution) with its title. */
    @JvmStatic
    fun createDialog(context: android.content.Context, @androidx.annotation.StringRes titleRes: Int): app.telsalia.util.SlideshowDialog =
        app.telsalia.util.SlideshowDialog(context, titleRes)

    /**
     * Stand-in for kotlin-reflect's supertype of a function class (kotlin-reflect is not on the class path):
     * the Function type of [descriptor], the suspend one when [isSuspend].
     */
    @JvmStatic
    fun buildSupertypes(descriptor: ClickListener, isSuspend: Boolean): KotlinType = FunctionSupertype(descriptor, isSuspend)

    private data class FunctionSupertype(val descriptor: ClickListener, val isSuspend: Boolean) : KotlinType
}
