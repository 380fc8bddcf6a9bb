package app.document

import app.media.DocumentAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a document that is not a PDF to the conversion server; UploadResultCallback keeps and
 * shows the PDF that comes back. Runs on the IO dispatcher.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PersistPdfCoroutine(
    fragment: FileCastFragment,
    asset: DocumentAsset,
    completion: Continuation<Any?>?,
    fileBytes: ByteArray
): suspend CoroutineScope.() -> Unit = {
    fragment.uploadFile(asset, fileBytes)
}
