/*
 * Maps a video asset to the file path of its cached preview frame, creating the folder on every
 * lookup. The cached-file and output-file lookups return the same file.
 */
package thumbnails

import android.content.Context
import app.media.VideoAsset
import java.io.File

/**
 * Where a video's preview frame is kept: cacheDir/cast/thumbnails/<hash>.png.
 */
object ThumbnailFiles {
    @JvmStatic
    fun cachedFile(context: Context, asset: VideoAsset): File = outputFile(context, asset)

    /**
     * The hash read as unsigned gives a non-negative name, so -1 becomes 4294967295. Assets with
     * an equal uriString share one file, and the mkdirs result is ignored.
     */
    @JvmStatic
    fun outputFile(context: Context, asset: VideoAsset): File =
        File(context.cacheDir, "cast/thumbnails/${asset.uriString.hashCode().toUInt()}.png").also { it.parentFile?.mkdirs() }
}
