package slideshow

import app.media.Asset
import resolution.ResolutionItem
import java.io.Serializable

/**
 * What the slideshow cast screen gets: the photos, the video resolution, the seconds per photo
 * and where the photos came from. The resolution is kept as its values (its Size is not
 * serializable, and the screen's arguments are saved with its state).
 */
class SlideshowCastData(
    val items: ArrayList<Asset>,
    resolution: ResolutionItem,
    val secondsPerImage: Int,
    val sourceType: Int
) : Serializable {
    val width = resolution.size.width
    val height = resolution.size.height
    val ratio = resolution.ratio
    val density = resolution.density
}
