package app.core;

import android.graphics.Bitmap;

/**
 * One rendered page of a document, with the document's page count.
 */
public final class ClickableLink {
    public final Bitmap bitmap;
    public final int pageCount;

    public ClickableLink(Bitmap bitmap, int pageCount) {
        this.bitmap = bitmap;
        this.pageCount = pageCount;
    }
}
