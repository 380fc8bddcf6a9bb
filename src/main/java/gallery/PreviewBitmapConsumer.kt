/*
 * Shows a loaded image in the gallery preview. Kind 0 expects a Bitmap and any other kind a
 * Drawable, and a null value is ignored. A value of another type makes the cast throw.
 */
package gallery

import app.gallery.GalleryFragment
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import databinding.GalleryBinding

class PreviewBitmapConsumer(private val fragment: GalleryFragment, private val binding: GalleryBinding, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val bitmap = obj as Bitmap?
                if (bitmap != null) {
                    fragment.showPreview(binding.previewIv, bitmap)
                }
            }

            else -> {
                val drawable = obj as Drawable?
                drawable?.let {
                    fragment.showPreview(binding.previewIv, it)
                }
            }
        }
    }
}
