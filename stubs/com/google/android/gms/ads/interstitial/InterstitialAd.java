// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served). A load never fills: the
// callback gets onAdFailedToLoad on the main thread, so callers go on as after a failed ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.i("InterstitialAd", "stand-in: no fill for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Shows nothing and calls no callback; the SDK's show opens the ad and reports to the
     * FullScreenContentCallback.
     */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "stand-in: nothing to show");
    }
}
