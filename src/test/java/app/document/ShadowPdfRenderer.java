/*
 * Stands in for PdfRenderer and its Page under Robolectric. The constructor loads the whole file
 * with PDFBox and keeps each page's media box, and getPageCount reports how many there are.
 * openPage builds a real PdfRenderer.Page, whose shadow looks up its size in the renderer's list
 * by index. Pages must be opened before the renderer is closed, and sizes come out as whole
 * points.
 */
package app.document;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Android's PdfRenderer is native (PdfProcessor/pdfium), which Robolectric does not run: this
 * shadow reads the same PDF with PDFBox for its page count and page sizes. It draws nothing (the
 * page bitmap stays as the caller filled it).
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer real;
    /**
     * One media box per page, in page order; the constructor fills the list once and ShadowPage
     * reads it.
     */
    private final java.util.List<PDRectangle> pages = new java.util.ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads every remaining byte from the descriptor; any PDFBox load failure is rethrown as
        // an IOException "not a PDF".
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        try (PDDocument document = PDDocument.load(in.readAllBytes())) {
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                pages.add(document.getPage(i).getMediaBox());
            }
        } catch (IOException e) {
            throw new IOException("not a PDF", e);
        }
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // An index outside 0 to count-1, or any open after close, throws IllegalStateException;
        // for example, index 2 on a two-page file.
        if (closed || index < 0 || index >= pages.size()) {
            throw new IllegalStateException("no page " + index);
        }
        // Calling the real constructor reflectively lets Robolectric route it to
        // ShadowPage.__constructor__ with this renderer and index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    @Implementation
    protected void finalize() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDRectangle size;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // The renderer's shadow holds the page list that was filled when the file was loaded.
            ShadowPdfRenderer document = Shadow.extract(renderer);
            this.size = document.pages.get(index);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // Fractional point sizes are truncated: PDFBox's default letter page, 612 x 792, gives
            // 612 by 792.
            return (int) size.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size.getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
