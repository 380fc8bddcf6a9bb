package imaging

import android.net.Uri
import android.widget.ImageView
import app.media.Asset
import com.bumptech.glide.Glide

/**
 * Loads an asset's picture (a photo, or a video's first frame) into an image view.
 */
class ImageLoader {
    fun load(imageView: ImageView, asset: Asset) {
        Glide.with(imageView).load(Uri.parse(asset.uriString)).centerCrop().into(imageView)
    }
}
