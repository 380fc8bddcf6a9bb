package interad;

/**
 * The screen an interstitial coordinator works for; the coordinators cast it to RemoteHostActivity.
 */
public interface InterAdCallback {
}
