/*
 * Coroutine body that turns a document into one rendered page by handing a read-only descriptor
 * and the fragment's pageIndex to PdfLoader.renderPage. create copies the four captured values
 * into a new instance bound to the given continuation, and invoke runs that copy's invokeSuspend
 * at once with Unit. pageIndex is read from the fragment when the body runs, not when it is built,
 * so a later index change affects which page comes back. The body never suspends, so its return
 * value is the coroutine's result.
 */
package app.document;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import util.Checks;
import util.ResultUtils;
import app.pdf.RenderedPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import coroutines.BaseLambda;
import app.media.DocumentAsset;
import app.pdf.PdfLoader;
import app.remote.RemoteUtils;
import kotlin.coroutines.Continuation;

/**
 * Renders the page at the fragment's pageIndex, either from in-memory bytes or from the
 * asset's content URI. Returns the rendered result, or null when nothing could be opened.
 */
public final class PdfFileLoaderCoroutine extends BaseLambda implements Function2<Object, Object, Object> {
    /**
     * When null, the URI branch runs and asset.uriString is parsed instead.
     */
    public final byte[] bytes;
    public final Context context;
    public final DocumentAsset asset;
    public final FileCastFragment fragment;

    /**
     * The arity of 2 matches invoke, which takes a scope and a continuation.
     */
    public PdfFileLoaderCoroutine(byte[] bytes, Context context, FileCastFragment fragment, DocumentAsset asset, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.context = context;
        this.fragment = fragment;
        this.asset = asset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run starts from the same bytes, context, fragment and asset, so a relaunch renders
        // from identical inputs.
        return new PdfFileLoaderCoroutine(this.bytes, this.context, this.fragment, this.asset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfFileLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure passed in as the resume value is rethrown before any file work starts.
            ResultUtils.throwOnFailure(obj);
            RenderedPage page = null;
            // Bytes take precedence. uriString is read only when bytes are null.
            if (this.bytes != null) {
                Context context = this.context;
                int pageIndex = this.fragment.pageIndex;
                try {
                    Checks.checkNotNullParameter(context, "context");
                    // The bytes go to a file in the cache dir because ParcelFileDescriptor.open
                    // takes a File, not a byte array.
                    File fileCreateTempFile = File.createTempFile("tempPdf", "pdf", context.getCacheDir());
                    FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                    try {
                        fileOutputStream.write(this.bytes);
                    } catch (Throwable th) {
                        RemoteUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    RemoteUtils.closeFinally(fileOutputStream, null);
                    // The temp file is opened only after the stream is closed, so all bytes have
                    // been written.
                    ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(fileCreateTempFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    Checks.checkNotNullExpressionValue(parcelFileDescriptorOpen, "parcelFileDescriptor");
                    try {
                        page = PdfLoader.renderPage(parcelFileDescriptorOpen, pageIndex);
                    } finally {
                        // The temp file is deleted whether rendering returns or throws.
                        fileCreateTempFile.delete();
                    }
                } catch (IOException e) {
                    // An IOException anywhere in the bytes branch is printed and swallowed, so the
                    // result stays null.
                    e.printStackTrace();
                }
            } else {
                Uri uri = Uri.parse(this.asset.uriString);
                Checks.checkNotNullExpressionValue(uri, "parse(asset.uriString)");
                Context context2 = this.context;
                int pageIndex2 = this.fragment.pageIndex;
                Checks.checkNotNullParameter(context2, "context");
                // Unlike the bytes branch, an IOException here is not caught locally and reaches
                // the outer catch.
                ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = context2.getContentResolver().openFileDescriptor(uri, "r");
                // A null descriptor from the content resolver also makes the result null.
                if (parcelFileDescriptorOpenFileDescriptor != null) {
                    page = PdfLoader.renderPage(parcelFileDescriptorOpenFileDescriptor, pageIndex2);
                }
            }
            return page;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable is thrown.
        throw (T) thrown;
    }
}
