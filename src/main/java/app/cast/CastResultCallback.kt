/*
 * Turns a picker result into assets on the fragment. The URIs come from the clip data when several
 * items were picked, otherwise from the single data URI. Each URI is then queried through the
 * content resolver for its type and metadata, and stored in the pending field that matches mode. A
 * cancelled result, an empty selection or a detached fragment leaves the pending fields untouched.
 */
package app.cast

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.media.Asset
import app.media.DocumentAsset
import app.media.PhotoAsset
import app.media.VideoAsset
import java.util.Date

/**
 * Picker results of the cast selection screen. Mode 0 is the gallery (photos and videos), 1 the
 * slideshow (photos), 2 a document. The result is kept as pending and opened in onResume.
 */
class CastResultCallback(val fragment: CastSelectionFragment, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        // Multiple selection fills clipData, while a single pick may set only data, so both places
        // are read.
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isEmpty()) return
        val context = fragment.context ?: return
        // Any mode other than 0 and 1 is treated as a document, and only the first URI is used.
        when (mode) {
            // mapNotNull drops items whose type is unknown or is neither image nor video.
            0 -> fragment.pendingMediaList = ArrayList(uris.mapNotNull { toAsset(context, it) })
            // Videos are filtered out here so a slideshow keeps only photos; the list is typed as
            // Asset to fit the field.
            1 -> fragment.pendingSlideshowList = ArrayList<Asset>(uris.mapNotNull { toAsset(context, it) }.filterIsInstance<PhotoAsset>())
            else -> fragment.pendingMediaAssets = toDocument(context, uris[0])
        }
    }

    /**
     * Holds the queried metadata; duration stays 0 unless the provider reports one.
     */
    private data class Info(val name: String, val size: Long, val date: Date?, val duration: Long)

    companion object {
        /** A picked photo or video (the gallery's added items too), with the name and duration its provider reports. */
        fun toAsset(context: Context, uri: Uri): Asset? {
            // When the resolver reports no MIME type, no asset is made.
            val mimeType = context.contentResolver.getType(uri) ?: return null
            val info = query(context, uri)
            return when {
                // The video check comes first, and the asset keeps the URI in its string form.
                mimeType.startsWith("video/") -> VideoAsset(uri.toString(), info.name, mimeType, info.date, info.duration)
                mimeType.startsWith("image/") -> PhotoAsset(uri.toString(), info.name, mimeType, info.date)
                else -> null
            }
        }

        /**
         * Any MIME type is accepted, but a missing one returns null, and that null is then stored
         * in pendingMediaAssets.
         */
        private fun toDocument(context: Context, uri: Uri): DocumentAsset? {
            val mimeType = context.contentResolver.getType(uri) ?: return null
            val info = query(context, uri)
            return DocumentAsset(uri.toString(), info.name, info.size, mimeType, info.date)
        }

        /** Name, size, date and (for videos) duration of a picked item, as its provider reports them. */
        private fun query(context: Context, uri: Uri): Info {
            // These defaults hold when the provider returns no cursor, no row or no such column.
            // The name falls back to the last path segment, or to "file" when there is none; size
            // stays 0, there is no date and duration stays 0.
            var name = uri.lastPathSegment ?: "file"
            var size = 0L
            var date: Date? = null
            var duration = 0L
            // use closes the cursor even when reading a column throws.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for an absent column; takeIf turns that into null,
                    // so the read is skipped.
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { cursor.getString(it)?.let { n -> name = n } }
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
                    (cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED).takeIf { it >= 0 } ?: cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED).takeIf { it >= 0 })?.let {
                        // DATE_MODIFIED is tried first, then the document's last-modified column.
                        val modified = cursor.getLong(it)
                        // Values below 100000000000 are taken as seconds and scaled to
                        // milliseconds. For example, 1700000000 becomes 1700000000000, while
                        // 1700000000000 is used as it is. A value of 0 or less leaves the date
                        // null.
                        if (modified > 0) date = Date(if (modified < 100000000000L) modified * 1000 else modified)
                    }
                    // Only providers that expose a duration column set it; all others keep 0.
                    cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION).takeIf { it >= 0 }?.let { duration = cursor.getLong(it) }
                }
            }
            return Info(name, size, date, duration)
        }
    }
}
