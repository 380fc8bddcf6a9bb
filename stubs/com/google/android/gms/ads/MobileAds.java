// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served): initialising shows no ad and
// reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "stand-in: initialized, no ads are served");
        // Calls back before returning; the SDK calls back once adapters finish.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
