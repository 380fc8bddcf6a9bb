/*
 * Stateless helpers that each act only on the view or the arguments passed in. The wait suspends
 * the coroutine instead of blocking the thread. The image-type calls forward to Glide unchanged.
 */
package animations

import android.view.View
import android.view.ViewGroup

/**
 * The app's view helpers (placement, waiting) under the name their callers import.
 */
object ViewAnimations {

    /** Waits without blocking the thread (the coroutine's delay). */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * Sets the view's top margin (px). mask is the compiled callers' default-argument mask; the
     * other margins are left as they are.
     */
    @JvmStatic
    fun setTopMargin(view: View, top: Int, mask: Int) {
        // Views whose layout params carry no margins are left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        // Assigning layoutParams back makes the view request a new layout, so the new margin takes
        // effect.
        view.layoutParams = params
    }

    /** Gives the view an id if it has none, so constraints can name it. */
    @JvmStatic
    fun prepareView(view: View) {
        // An existing id is kept; generateViewId returns an id that no other generated id shares.
        if (view.id == View.NO_ID) view.id = View.generateViewId()
    }

    /** Puts a moved view back in its laid-out place. */
    @JvmStatic
    fun resetPosition(view: View) {
        // Only translation is cleared; scale, rotation and alpha stay as they are.
        view.translationX = 0f
        view.translationY = 0f
    }

    /** For app/graphics/ImageSourceDecoder: Glide's ImageHeaderParserUtils.getType for a buffer. */
    @JvmStatic
    fun getBufferImageType(parsers: List<com.bumptech.glide.load.ImageHeaderParser>, buffer: java.nio.ByteBuffer): com.bumptech.glide.load.ImageHeaderParser.ImageType =
        com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, buffer)

    /** For app/graphics/ImageSourceDecoder: Glide's ImageHeaderParserUtils.getType for a stream. */
    @JvmStatic
    fun getStreamImageType(pool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool, stream: java.io.InputStream, parsers: List<com.bumptech.glide.load.ImageHeaderParser>): com.bumptech.glide.load.ImageHeaderParser.ImageType =
        com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, pool)
}
