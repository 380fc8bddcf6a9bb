/*
 * A suspend lambda that runs thumbnail extraction for one video asset, together with the
 * extraction routine itself. The routine reuses a cached file when one exists. Otherwise it reads
 * the video size, opens the content URI, and then either hands the descriptor to the extractor's
 * writer or refreshes the host gallery and publishes the thumbnail. Failures are passed to the
 * extractor's callback.
 */
package gallery

import app.gallery.GalleryFragment
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor

import app.media.VideoAsset

import util.ResultUtils as ResultChecks

import coroutines.BaseLambda

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import player.RemotePlayerState

import thumbnails.ThumbnailFiles

class ThumbnailExtractCoroutine(
    private val playerState: RemotePlayerState,
    private val androidContext: Context,
    private val asset: VideoAsset,
    completion: Continuation<Any?>?,
) : BaseLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as ThumbnailExtractCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Extraction is a plain blocking call, not a suspend point, so the lambda finishes
                // in its first step and returns Unit.
                playerState.extractThumbnail(androidContext, asset)
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ThumbnailExtractCoroutine(playerState, androidContext, asset, completion)
    }
}

/**
 * This runs on the caller's thread and returns nothing. Its outcome shows only as cached-file use,
 * a writer call, a host refresh or a callback error.
 */
private fun RemotePlayerState.extractThumbnail(context: Context, asset: VideoAsset) {
    val extractor = this.extractor
    val cached = ThumbnailFiles.cachedFile(context, asset)
    // A cached thumbnail skips all metadata reads and file work.
    if (cached.exists()) {
        this.useFile(cached)
        return
    }
    val output = ThumbnailFiles.outputFile(context, asset)
    val uri = Uri.parse(asset.uriString)
    val callback = extractor.callback
    val writer = extractor.writer
    // The writer is linked back to its extractor before any write can happen.
    writer.extractor = extractor
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)
    } catch (e: Exception) {
        // A file the retriever cannot read is reported like the failures below.
        retriever.release()
        callback?.onExtractError(e)
        return
    }
    // The video's width and height fill w and h. Missing or non-numeric values become null, which
    // rules out the writer branch.
    val wStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
    val w = if (wStr != null) wStr.toIntOrNull() else null
    val hStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
    val h = if (hStr != null) hStr.toIntOrNull() else null
    // The first retriever is released before the file is opened.
    retriever.release()
    var pfd: ParcelFileDescriptor? = null
    try {
        // openFileDescriptor can throw for a missing or unreadable URI, and the outer catch
        // reports that through onExtractError.
        pfd = context.contentResolver.openFileDescriptor(uri, "r")
        if (pfd?.fileDescriptor == null) {
            pfd?.close()
            callback?.onExtractError(Exception("Error: file error"))
            return
        }

        val pfdFd = pfd.fileDescriptor
        // Any earlier output file is deleted before a new one can be written.
        output.delete()
        val outputPath = output.path
        val rotationRetriever = MediaMetadataRetriever()
        rotationRetriever.setDataSource(context, uri)
        val rotStr = rotationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        rotationRetriever.release()
        // Example: rotation "90" with w 1920 and h 1080 goes to the writer. Rotation "0", or "90"
        // with w 1080 and h 1920, or an unknown size, takes the other branch.
        if ((rotStr == "90" || rotStr == "270") && h != null && w != null && w > h) {
            writer.write(pfdFd, outputPath)
            return
        } else {
            callback?.let {
                // A callback that is not a RemotePlayerState makes this cast throw, and the catch
                // below then reports it as an extraction error.
                val state = it as RemotePlayerState
                val host = state.host
                if (host != null) {
                    val hostContext = host.getContext()
                    if (hostContext != null) {
                        // The host must be a GalleryFragment. Publishing happens only when its
                        // current asset is a video, and it uses that asset rather than the one
                        // passed in.
                        val currentAsset = (host as GalleryFragment).currentAsset
                        if (currentAsset is VideoAsset) {
                            ThumbnailFiles.outputFile(hostContext, currentAsset)
                            state.refresh()
                            RemotePlayerState.publishThumbnail(hostContext, uri, currentAsset, host)
                        }
                    }
                }
            }
            return
        }
    } catch (e: Exception) {
        callback?.onExtractError(e)
        return
    } finally {
        // The descriptor is only read inside the try, so it is closed on every way out of it.
        pfd?.close()
    }
}
