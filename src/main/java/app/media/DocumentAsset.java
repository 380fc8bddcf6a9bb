/*
 * Describes a document file by URI, name, size, MIME type and date, plus a mutable
 * castedPageTitle, with value equality over all six. The constructor passes the shared values up
 * to Asset and also keeps its own copies. equals, hashCode and toString read only those copies.
 */
package app.media;

import app.text.StringUtils;

import java.util.Date;

import util.Checks;

public final class DocumentAsset extends Asset {

    public final String uriString2;
    public final String fileName;
    public final long fileSize;
    public final String mimeType2;
    public final Date date2;

    /**
     * Starts null and is the only mutable field; since it takes part in equals and hashCode, it
     * must not change while the object is a key in a hash-based set or map.
     */
    public String castedPageTitle;

    public DocumentAsset(String uriString, String name, long size, String mimeType, Date date) {
        super(uriString, name, mimeType, date);
        uriString2 = uriString;
        fileName = name;
        fileSize = size;
        mimeType2 = mimeType;
        date2 = date;
        castedPageTitle = null;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on uriString2 directly, so a null URI throws NullPointerException
        // here; date and title are null-checked below.
        int hash = this.uriString2.hashCode() * 31;
        int hash2 = util.DataClassUtils.hashStep(this.fileName, hash, 31);
        long size = this.fileSize;
        // Folds the 64-bit size into an int by XORing its high and low halves, as Long.hashCode
        // does; for example 0x100000002 gives 1 ^ 2 = 3.
        int hash3 = util.DataClassUtils.hashStep(this.mimeType2, (hash2 + (int) (size ^ (size >>> 32))) * 31, 31);
        Date date = this.date2;
        int hash4 = (hash3 + (date == null ? 0 : date.hashCode())) * 31;
        String title = this.castedPageTitle;
        return hash4 + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentAsset(originalFileUriString=");
        sb.append(this.uriString2);
        sb.append(", originalFileName=");
        sb.append(this.fileName);
        sb.append(", originalFileSize=");
        sb.append(this.fileSize);
        sb.append(", originalFileMimeType=");
        sb.append(this.mimeType2);
        sb.append(", originalFileDate=");
        sb.append(this.date2);
        sb.append(", castedPageTitle=");
        return StringUtils.appendAndBuild(sb, this.castedPageTitle, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentAsset)) {
            return false;
        }
        DocumentAsset documentAsset = (DocumentAsset) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the
        // fields inherited from Asset are not compared.
        if (!Checks.areEqual(this.uriString2, documentAsset.uriString2)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, documentAsset.fileName)) {
            return false;
        }
        if (this.fileSize != documentAsset.fileSize) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType2, documentAsset.mimeType2)) {
            return false;
        }
        if (!Checks.areEqual(this.date2, documentAsset.date2)) {
            return false;
        }
        if (!Checks.areEqual(this.castedPageTitle, documentAsset.castedPageTitle)) {
            return false;
        }
        return true;
    }
}
