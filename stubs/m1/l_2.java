// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the name the code uses (the SDK
// is not served). The stand-in never shows an ad, so none of these is called by it.
package m1;

public abstract class l_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
