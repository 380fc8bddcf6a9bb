/*
 * Describes a video by URI, file name, MIME type, date and duration, with value equality over all
 * five. The constructor passes the shared values to Asset and keeps its own copies. The overridden
 * getters, equals, hashCode and toString read those copies.
 */
package app.media;

import java.util.Date;

import util.Checks;

public final class VideoAsset extends Asset {

    public final String uriString4;
    public final String fileName;
    public final String mimeType4;
    public final Date date4;
    /**
     * Stored as a long and compared exactly in equals; this class does not fix its unit.
     */
    public final long duration;

    public VideoAsset(String uriString, String fileName, String mimeType, Date date, long duration) {
        super(uriString, fileName, mimeType, date);
        uriString4 = uriString;
        this.fileName = fileName;
        mimeType4 = mimeType;
        date4 = date;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAsset)) {
            return false;
        }
        VideoAsset videoAsset = (VideoAsset) obj;
        if (!Checks.areEqual(this.uriString4, videoAsset.uriString4)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, videoAsset.fileName)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType4, videoAsset.mimeType4)) {
            return false;
        }
        if (!Checks.areEqual(this.date4, videoAsset.date4)) {
            return false;
        }
        // Compared last, so two videos with the same file data but different durations are still
        // unequal.
        if (this.duration != videoAsset.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final Date getDate() {
        return this.date4;
    }

    @Override
    public final String getFullName() {
        return this.fileName;
    }

    @Override
    public final String getUriString() {
        return this.uriString4;
    }

    @Override
    public final int hashCode() {
        // A null URI throws NullPointerException here; a null date contributes 0.
        int hash = this.uriString4.hashCode() * 31;
        int hash2 = util.DataClassUtils.hashStep(this.fileName, hash, 31);
        int hash3 = util.DataClassUtils.hashStep(this.mimeType4, hash2, 31);
        Date date = this.date4;
        int hash4 = (hash3 + (date == null ? 0 : date.hashCode())) * 31;
        long length = this.duration;
        // Folds duration to an int by XORing its high and low 32 bits, as Long.hashCode does; for
        // example 90000 stays 90000 because its high half is 0.
        return hash4 + (int) (length ^ (length >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoAsset(uriString=");
        sb.append(this.uriString4);
        sb.append(", fullNameWithExtension=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType4);
        sb.append(", date=");
        sb.append(this.date4);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
