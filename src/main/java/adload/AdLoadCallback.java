/*
 * Hands the result of an interstitial ad load to the app's own handler. The content callback given
 * at construction is attached to the ad before the handler sees it.
 */
package adload;

import interad.AdContentCallback;
import app.interad.AdLoadResultHandler;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Sets the content callback on the loaded ad and passes the ad, or null
 * when loading failed, to the result handler.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Function1 loadCallback;
    public final FullScreenContentCallback fullScreenCallback;

    public AdLoadCallback(AdLoadResultHandler loadCallback, AdContentCallback fullScreenCallback) {
        this.loadCallback = loadCallback;
        this.fullScreenCallback = fullScreenCallback;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        ((InterstitialAd) ad).setFullScreenContentCallback(this.fullScreenCallback);
        // The content callback is attached first, so a handler that shows the ad at once already
        // has its full-screen events routed.
        this.loadCallback.invoke(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The LoadAdError is dropped, so a null argument is the handler's only sign that loading
        // failed.
        this.loadCallback.invoke(null);
    }
}
