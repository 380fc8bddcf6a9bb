/*
 * Builds a DocumentAsset from a content URI's MIME type and the first row of its provider query,
 * or returns null when the URI, context, type, row or display name is missing.
 */
package app.document

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import app.media.DocumentAsset
import java.util.Date

/**
 * Name, size, type and date of a picked document, read from its provider.
 */
fun FileCastFragment.getFileInfo(uri: Uri?): DocumentAsset? {
    if (uri == null) return null
    val resolver = context?.contentResolver ?: return null
    val mimeType = resolver.getType(uri) ?: return null
    resolver.query(uri, null, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return null
        val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).let { if (it >= 0) cursor.getString(it) else null } ?: return null
        // A missing size column gives 0.
        val size = cursor.getColumnIndex(OpenableColumns.SIZE).let { if (it >= 0) cursor.getLong(it) else 0L }
        val modified = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED).let { if (it >= 0) cursor.getLong(it) else 0L }
        // A modified time of 0, including an absent column, becomes a null date.
        return DocumentAsset(uri.toString(), name, size, mimeType, if (modified > 0) Date(modified) else null)
    }
    return null
}
