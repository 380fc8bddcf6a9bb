/*
 * Handles the conversion upload result on the main thread through the fragment's lifecycle scope.
 * A failed result cancels the conversion job and puts the generic error into the progress dialog;
 * a successful one is written to the files directory and previewed from the same bytes.
 */
package app.document

import androidx.lifecycle.lifecycleScope
import app.dialog.CentralProgressDialogView
import app.media.DocumentAsset
import com.bravovik.remoteforhathway.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result of the conversion upload. Success: the PDF is cached as filesDir/cast/files/<name>.pdf
 * and shown. Failure: the loading steps stop and the progress dialog shows a generic error.
 */
class UploadResultCallback(
    private val fragment: FileCastFragment,
    private val asset: DocumentAsset,
    private val fileBytes: ByteArray,
    private val mode: Int
) : (Result<ByteArray>) -> Unit {
    override fun invoke(result: Result<ByteArray>) {
        val pdf = result.getOrNull()
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // If the fragment has lost its context by then, the result is dropped.
            val context = fragment.context ?: return@launch
            if (pdf == null) {
                fragment.conversionJob?.cancel()
                fragment.getProgressDialog()?.let {
                    CentralProgressDialogView.showStatus(it, R.string.generic_error, 0.0f)
                }
                return@launch
            }
            // A fileName of report.docx gives cast/files/report.docx.pdf.
            val cached = File(context.filesDir, "cast/files/${asset.fileName}.pdf")
            cached.parentFile?.mkdirs()
            cached.writeBytes(pdf)
            fragment.showPreview(asset, pdf)
        }
    }
}
