// Stand-in for Google Mobile Ads' banner size (the SDK is not served).
package com.google.android.gms.ads;

public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize();

    /**
     * Holds no dimensions; the SDK's AdSize carries width and height.
     */
    private AdSize() {
    }
}
