package c9

import app.media.Asset
import resolution.ResolutionItem
import java.io.Serializable

/**
 * What the slideshow cast screen gets: the photos, the video resolution, the seconds per photo
 * and where the photos came from.
 */
class SlideshowCastData(
    val items: ArrayList<Asset>,
    val resolution: ResolutionItem,
    val secondsPerImage: Int,
    val sourceType: Int
) : Serializable
