// Stand-in for Mobile Ads' internal logger: to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Mobile Ads' internal logger: to logcat. */
public final class zzbzt {
    private zzbzt() {
    }

    public static void zzk(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void zzl(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
