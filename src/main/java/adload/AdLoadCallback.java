package adload;

import interad.AdContentCallback;
import app.interad.AdLoadResultHandler;

import kotlin.jvm.functions.Function1;

import m1.l_2;
import m1.m_2;

import x1.a_2;
import x1.b_2;

/**
 * Sets the content callback on the loaded ad and passes the ad, or null
 * when loading failed, to the result handler.
 */
public final class AdLoadCallback extends b_2 {
    public final Function1 loadCallback;
    public final l_2 fullScreenCallback;

    public AdLoadCallback(AdLoadResultHandler loadCallback, AdContentCallback fullScreenCallback) {
        this.loadCallback = loadCallback;
        this.fullScreenCallback = fullScreenCallback;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        ((a_2) ad).setFullScreenContentCallback(this.fullScreenCallback);
        // The content callback is set on the line above, so the handler never receives an ad
        // without it.
        this.loadCallback.invoke(ad);
    }

    @Override
    public final void onAdFailedToLoad(m_2 adError) {
        // The error is dropped; the handler only sees null.
        this.loadCallback.invoke(null);
    }
}
