// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not
// served). The stand-in never shows an ad, so none of these is called by it.
package com.google.android.gms.ads;

/**
 * Lacks onAdFailedToShowFullScreenContent and onAdClicked.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
