/*
 * Describes a photo by URI, file name, MIME type and date, with value equality over those four
 * fields. It keeps its own copies of the values passed to Asset. The overridden getters, equals,
 * hashCode and toString all read those copies.
 */
package app.media;

import java.util.Date;

import util.Checks;

public final class PhotoAsset extends Asset {

    public final String uriString3;
    public final String fileName;
    public final String mimeType3;
    public final Date date3;

    public PhotoAsset(String uriString, String fileName, String mimeType, Date date) {
        super(uriString, fileName, mimeType, date);
        uriString3 = uriString;
        this.fileName = fileName;
        mimeType3 = mimeType;
        date3 = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PhotoAsset)) {
            return false;
        }
        PhotoAsset photoAsset = (PhotoAsset) obj;
        if (!Checks.areEqual(this.uriString3, photoAsset.uriString3)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, photoAsset.fileName)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType3, photoAsset.mimeType3)) {
            return false;
        }
        if (!Checks.areEqual(this.date3, photoAsset.date3)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the subclass copy, which holds the same value the constructor passed to super.
     */
    @Override
    public final Date getDate() {
        return this.date3;
    }

    @Override
    public final String getFullName() {
        return this.fileName;
    }

    @Override
    public final String getUriString() {
        return this.uriString3;
    }

    @Override
    public final int hashCode() {
        // A null URI throws NullPointerException here, while a null date counts as 0.
        int hash = this.uriString3.hashCode() * 31;
        int hash2 = util.DataClassUtils.hashStep(this.fileName, hash, 31);
        int hash3 = util.DataClassUtils.hashStep(this.mimeType3, hash2, 31);
        Date date = this.date3;
        // The date hash is the last term, so it is added without a trailing multiply by 31.
        return hash3 + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoAsset(uriString=");
        sb.append(this.uriString3);
        sb.append(", fullNameWithExtension=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType3);
        sb.append(", date=");
        sb.append(this.date3);
        sb.append(")");
        return sb.toString();
    }
}
