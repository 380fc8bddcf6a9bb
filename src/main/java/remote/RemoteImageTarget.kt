package remote

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.internal.a_2

/**
 * Shows the remote's image and then lays its keys over it: the key XML saved with the remote
 * (last_used_remote_cg) goes to the builder with the ratio of the drawn image's width to the
 * remote's own width (last_used_remote_width).
 */
class RemoteImageTarget(
    view: AppCompatImageView,
    private val layoutClick: (Double, ByteArray) -> Unit,
) : CustomViewTarget<AppCompatImageView?, Bitmap?>(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        val imageView = getView() ?: return
        imageView.setImageBitmap(resource)
        val settings = a_2.j() ?: return
        val keysBase64 = settings.getString("last_used_remote_cg", null) ?: return
        val keys = Base64.decode(keysBase64, Base64.NO_WRAP)
        imageView.post {
            val remoteWidth = settings.getInt("last_used_remote_width", -1)
            // fitStart draws the image at the view's width, or narrower where the view's height is short
            val shownWidth = if (imageView.width > 0) minOf(imageView.width, imageView.height * resource.width / resource.height) else resource.width
            val ratio = if (remoteWidth > 0) shownWidth.toDouble() / remoteWidth else 1.0
            layoutClick(ratio, keys)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        getView()?.setImageDrawable(placeholder)
    }
}
