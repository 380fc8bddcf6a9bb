package interad;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Content callback set on a loaded interstitial; the coordinator also tells it when an ad pops,
 * loads or fails. Does nothing unless a screen overrides it.
 */
public class AdContentCallback extends FullScreenContentCallback {

    public void onPopping() {
    }

    public void onLoaded() {
    }

    public void onFailed() {
    }
}
