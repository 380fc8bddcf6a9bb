// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served).
package com.google.android.gms.ads;

public class LoadAdError {
    /** The SDK's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
