package interad;

import com.bravovik.remoteforhathway.ads.interstitial.coordinator.shared.InterAdCoordinator;

/**
 * Ties the ad events back to the coordinator that asked for the ad.
 */
public final class InterAdListener {
    public final InterAdCoordinator coordinator;

    public InterAdListener(InterAdCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
