/*
 * Returns a coroutine block that renders a page on the IO dispatcher, then shows it back in the
 * caller's context. The loader's result is cast to RenderedPage, and PageNavigationCoroutine runs
 * only when it is non-null, with that page's bitmap and page count.
 */
package app.document

import app.pdf.RenderedPage
import app.media.DocumentAsset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the current page off the main thread (PdfFileLoaderCoroutine), then shows it with its
 * page label (PageNavigationCoroutine).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadBitmapCoroutine(
    fragment: FileCastFragment,
    asset: DocumentAsset,
    completion: Continuation<Any?>?,
    pdfBytes: ByteArray?
): suspend CoroutineScope.() -> Unit = {
    val context = fragment.requireContext()
    val page = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // Each hand-written lambda gets the current continuation, so it may either return its
            // result directly or suspend.
            PdfFileLoaderCoroutine(pdfBytes, context, fragment, asset, null).invoke(this, it)
        }
    } as RenderedPage?
    if (page != null) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            PageNavigationCoroutine(fragment, page.bitmap, asset, page.pageCount, context, null).invoke(this, it)
        }
    }
}
