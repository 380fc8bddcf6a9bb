/*
 * Holds the URI string, name, MIME type and date shared by the media assets. The values are set
 * once in the constructor and read through three getters that subclasses may override.
 */
package app.media;

import java.io.Serializable;
import java.util.Date;

public abstract class Asset implements Serializable {

    public final String uriString;
    public final String fullName;
    public final Date date;
    public final String mimeType;

    public Asset(String uriString, String fullName, String mimeType, Date date) {
        this.uriString = uriString;
        this.fullName = fullName;
        this.date = date;
        this.mimeType = mimeType;
    }

    public Date getDate() {
        return date;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUriString() {
        return uriString;
    }
}
