package interad;

import m1.l_2;

/**
 * Content callback set on a loaded interstitial; the coordinator also tells it when an ad pops,
 * loads or fails. Does nothing unless a screen overrides it.
 */
public class AdContentCallback extends l_2 {

    public void onPopping() {
    }

    public void onLoaded() {
    }

    public void onFailed() {
    }
}
