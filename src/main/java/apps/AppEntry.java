/*
 * Holds a TV app's name and package in final fields. Being Serializable, an entry can be put in a
 * Bundle or Intent.
 */
package apps;

import java.io.Serializable;

/** An app on the TV: its name (underscores for spaces; also its thumbnail's name) and its package. */
public final class AppEntry implements Serializable {
    public final String name;
    public final String extra;

    public AppEntry(String name, String extra) {
        this.name = name;
        this.extra = extra;
    }
}
