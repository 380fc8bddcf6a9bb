/*
 * Opens a renderer on the descriptor, renders one clamped page into a white bitmap at twice the
 * page size in points, and closes the page, renderer and descriptor on every path once the
 * renderer exists.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Renders one page of a PDF with Android's PdfRenderer. An index past the end is clamped to the
 * last page.
 */
public final class PdfLoader {

    public static RenderedPage renderPage(ParcelFileDescriptor descriptor, int pageIndex) throws IOException {
        PdfRenderer renderer = new PdfRenderer(descriptor);
        try {
            int count = renderer.getPageCount();
            // Clamp example: with 5 pages, index 9 opens page 4 and index -2 opens page 0.
            PdfRenderer.Page page = renderer.openPage(Math.max(0, Math.min(pageIndex, count - 1)));
            try {
                // Page sizes are in points, so a 612 × 792 page becomes 1224 × 1584 pixels.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth() * 2), Math.max(1, page.getHeight() * 2), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return new RenderedPage(bitmap, count);
            } finally {
                page.close();
            }
        } finally {
            renderer.close();
            descriptor.close();
        }
    }
}
