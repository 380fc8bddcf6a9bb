// Stand-in for Google Mobile Ads' banner view (the SDK is not served): it stays empty; every load
// ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;


public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The banner stays empty, so its size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Only logs; the SDK would report the failed load to the AdListener.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "stand-in: no fill for banner " + adUnitId);
    }
}
