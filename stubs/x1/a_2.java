// Stand-in for Google Mobile Ads' InterstitialAd, under the name the code uses (the SDK is not
// served). A load never fills: the callback gets onAdFailedToLoad on the main thread, so callers
// go on as after a failed ad.
package x1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adrequest.AdRequest;
import m1.l_2;
import m1.m_2;

public class a_2 {
    private l_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        Log.i("InterstitialAd", "stand-in: no fill for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new m_2(m_2.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "stand-in: nothing to show");
    }
}
