/*
 * Immutable pair built by PdfLoader.renderPage; pageCount is the full count that the requested
 * index was clamped against.
 */
package app.pdf;

import android.graphics.Bitmap;

/**
 * One rendered page of a document, with the document's page count.
 */
public final class RenderedPage {
    public final Bitmap bitmap;
    public final int pageCount;

    public RenderedPage(Bitmap bitmap, int pageCount) {
        this.bitmap = bitmap;
        this.pageCount = pageCount;
    }
}
