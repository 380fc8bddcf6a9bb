/*
 * Lets the user pick a document, get a PDF form of it and view it, with a staged progress display
 * while that runs. openDocumentPicker resets pageIndex and opens the system picker. Its result
 * handler resolves the URI through getFileInfo and calls previewFile. PDFs go straight to
 * showPreview. Other types first look for a cached PDF under filesDir, then fall back to reading
 * the source bytes and handing them to PersistPdfCoroutine. uploadFile sends raw bytes as a
 * multipart request to an endpoint taken from remote config and passes the outcome to
 * UploadResultCallback. The view binding exists only between onCreateView and onDestroyView.
 */
package app.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bravovik.remoteforhathway.R
import app.binding.ViewerBinding as FragmentFileCastBinding
import app.dialog.CentralProgressDialogView
import app.media.BaseFragment
import app.media.DocumentAsset
import app.media.asBlock
import touch.DismissTouchListener
import crypto.keys.CompatUtils
import startup.config.RemoteConfigLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import startup.config.ConversionConfig

class FileCastFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so every use goes through safe
     * calls and does nothing while no view exists.
     */
    @JvmField var binding: FragmentFileCastBinding? = null

    /**
     * Read in onResume: when true it is cleared and onDataLoaded runs once.
     */
    var pendingOpen: Boolean = false
    /**
     * Works as a one-shot gate. openDocumentPicker resets it to DEFAULT_INDEX, and a picker result
     * is previewed only while it still equals DEFAULT_INDEX, after which it becomes 1. Further
     * results are ignored until the picker is opened again.
     */
    @JvmField var pageIndex = DEFAULT_INDEX
    /**
     * Makes the check and increment of pageIndex in the picker callback a single step.
     */
    private val lock = Any()

    lateinit var callback: BackPressHandler
    lateinit var docsResultChooser: ActivityResultLauncher<Intent>

    /**
     * Filled from the fragment arguments in onCreateView; onDataLoaded closes the fragment when it
     * is still null.
     */
    @JvmField var selectedFile: DocumentAsset? = null

    /**
     * Holds the progress job started by startLoadingAnimation; previewFile cancels it when the
     * source bytes cannot be read.
     */
    @JvmField var conversionJob: Job? = null

    private val previousTouchListener = DismissTouchListener(
        action = PageButtonAction(this, 1)
    )

    private val nextTouchListener = DismissTouchListener(
        action = PageButtonAction(this, 0)
    )

    /**
     * lifecycleScope runs on the main dispatcher by default. pdfContent is null for files that are
     * already PDFs and holds cached converted bytes otherwise.
     */
    fun showPreview(file: DocumentAsset, pdfContent: ByteArray?) {
        lifecycleScope.launch(
            block = LoadBitmapCoroutine(this, file, null, pdfContent)
        )
    }

    override fun onDataLoaded() {
        if (selectedFile == null) {
            closeFragment()
            return
        }
        lifecycleScope.launch(
            Dispatchers.Main,
            block = ViewerStatusCoroutine(this, null).asBlock()
        )
    }

    /**
     * Does blocking HTTP I/O on the calling thread, so it must not run on the main thread. Every
     * failure, from config parsing through the request, reaches the callback as Result.failure
     * instead of being thrown.
     */
    fun uploadFile(
        file: DocumentAsset,
        fileBytes: ByteArray
    ) {
        val onResult = UploadResultCallback(
            this,
            file,
            fileBytes,
            0
        )
        try {
            // Creates the shared loader on first use; later calls reuse ConversionConfig.loader.
            if (ConversionConfig.loader == null) {
                ConversionConfig.loader = RemoteConfigLoader()
                RemoteConfigLoader.initialize()
            }
            val remoteConfig = ConversionConfig.loader!!
            // A missing key makes JSONObject throw JSONException, which the outer catch turns into
            // a failure result.
            val properties = JSONObject(remoteConfig.getString("file_conversion_properties"))
            val connection = URL(properties.getString("url")).openConnection() as HttpURLConnection
            connection.requestMethod = properties.getString("request_type")
            connection.doOutput = true
            connection.doInput = true
            // The random UUID gives each request its own boundary. The same string is used both in
            // the body delimiters and in the Content-Type header, so the parts can be split.
            val boundary = properties.getString("boundary") + UUID.randomUUID()
            val body = ByteArrayOutputStream()
            connection.setRequestProperty("authority", properties.getString("authority"))

            // multipart body holding the file as a single part
            body.write("--$boundary\r\n".toByteArray())
            // Part headers end with a blank line (\r\n\r\n), then the raw bytes follow, and the
            // closing delimiter carries a trailing "--". The filename is fixed to "_".
            body.write(
                (properties.getString("content_disposition") + "name=\"file\"; filename=\"_\"\r\n").toByteArray()
            )
            body.write((properties.getString("content_type_1") + "\r\n\r\n").toByteArray())
            body.write(fileBytes)
            body.write("\r\n".toByteArray())
            body.write("--$boundary--\r\n".toByteArray())
            // The header must be set before outputStream is first requested, because request
            // properties cannot change once the connection is open.
            connection.setRequestProperty("Content-Type", properties.getString("content_type_2") + boundary)

            try {
                // The whole body is built in memory first, so a file of N bytes is held twice
                // here.
                connection.outputStream.write(body.toByteArray())
                connection.outputStream.flush()
                val responseCode = connection.responseCode
                // A 503 response is reported as a failure with message "503", and its body is not
                // read.
                if (responseCode == 503) {
                    connection.disconnect()
                    onResult(Result.failure(Exception("503")))
                    return
                }
                val response = if (responseCode == 200) {
                    connection.inputStream.use { it.readBytes() }
                } else {
                    connection.errorStream.use { it.readBytes() }
                }
                connection.disconnect()
                onResult(Result.success(response))
            } catch (e: Exception) {
                connection.disconnect()
                onResult(Result.failure(e))
            }
        } catch (e: Exception) {
            onResult(Result.failure(e))
        }
    }

    /**
     * Returns silently when the fragment is not attached to a context.
     */
    fun openDocumentPicker() {
        val context = context ?: return

        pageIndex = DEFAULT_INDEX

        val allowedMimeTypes = arrayOf(
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain"
        )

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes)
        }

        docsResultChooser.launch(intent)
    }

    fun previewFile(file: DocumentAsset) {
        if (file.mimeType == "application/pdf") {
            showPreview(file, null)
            return
        }

        val context = context ?: return
        // The cache is keyed only by fileName, so two sources with the same name map to the same
        // PDF.
        val cached = "cast/files/${file.fileName}.pdf"

        // A missing cache file throws FileNotFoundException, an IOException, so it yields null and
        // the code falls through to reading the source.
        val pdfBytes = try {
            File(context.filesDir, cached).inputStream().use {
                it.readBytes()
            }
        } catch (e: IOException) {
            println(e)
            null
        }

        if (pdfBytes != null) {
            showPreview(file, pdfBytes)
            return
        }

        // openInputStream can return null; fileBytes is then null and the error branch below runs.
        val contentUri = Uri.parse(file.uriString)
        val inputStream = context.contentResolver.openInputStream(contentUri)

        val fileBytes = inputStream?.use { stream ->
            try {
                stream.readBytes()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        // When the read fails, the progress job stops and the dialog shows the generic error at
        // progress 0.
        if (fileBytes == null) {
            conversionJob?.cancel()
            getProgressDialog()?.let {
                CentralProgressDialogView.showStatus(
                    it, R.string.generic_error, 0.0f
                )
            }
            return
        }

        lifecycleScope.launch(
            Dispatchers.IO,
            block = PersistPdfCoroutine(this, file, null, fileBytes)
        )
    }


    fun startLoadingAnimation() {
        binding?.shimmerLoadingView?.root?.let {
            it.startShimmer()
        }

        conversionJob = lifecycleScope.launch(Dispatchers.Main) {
            progressLoadingJob()
        }
    }

    override fun getContentLayout(): ConstraintLayout? {
        return binding?.root
    }

    override fun onError(e: Exception?) {
        closeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFileCastBinding.inflate(layoutInflater)

        // On API 33 and above the asset comes from CompatUtils; older versions read the
        // Serializable under "file_asset". The cast yields null for a missing or wrong-typed
        // value.
        selectedFile = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CompatUtils.getFileAsset(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("file_asset") as? DocumentAsset
            }
        } as? DocumentAsset

        binding.previousPageBtn.setOnTouchListener(previousTouchListener)
        binding.nextPageBtn.setOnTouchListener(nextTouchListener)
        binding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        callback = BackPressHandler(this, 0)
        docsResultChooser = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data?.data is the picked URI. When getFileInfo returns null, nothing
                // happens.
                result.data?.data?.let { uri: Uri? ->
                    getFileInfo(uri)?.let { documentFile ->
                        synchronized(lock) {
                            if (pageIndex == DEFAULT_INDEX) {
                                pageIndex++
                                previewFile(documentFile)
                            }
                        }
                    }
                }
            }
        }

        activity?.let { legacyActivity ->
            legacyActivity.onBackPressedDispatcher.addCallback(
                this,
                callback
            )
            callback.isEnabled = true
        }

        // The binding is published only after listeners and callbacks are attached.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    fun handleBackPress() {
        closeFragment()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        if (pendingOpen) {
            pendingOpen = false
            onDataLoaded()
        }
    }
}
