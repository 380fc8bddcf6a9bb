/*
 * Writes the page bitmap as a lossless PNG in the cache, titles the asset with the page number and
 * dispatches a served link to it.
 */
@file:JvmName("CastPage")

package app.document

import action.CastFileLink
import android.graphics.Bitmap
import app.media.CastFileServer
import app.media.DocumentAsset
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import java.io.File

/**
 * Casts the page just shown: it is kept as a PNG, named in the asset's castedPageTitle, and its
 * link goes to the box as a CastFileLink.
 */
fun castPage(fragment: FileCastFragment, host: PelreLixParentDelegate, bitmap: Bitmap, asset: DocumentAsset) {
    // With no context, nothing is written or sent.
    val context = fragment.context ?: return
    // pageIndex 2 gives page_3.png and the title "<name> (3)"; casting the same page again
    // overwrites that file.
    val page = fragment.pageIndex + 1
    val file = File(context.cacheDir, "cast/pages/page_$page.png")
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    asset.castedPageTitle = "${asset.fileName} ($page)"
    host.dispatch(CastFileLink(asset, CastFileServer.link(context, file, "image/png")), null, null)
}
