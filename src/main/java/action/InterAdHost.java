/*
 * Supplies an Android Context and the EventInterAdCoordinator that ShowInterAdCoroutine adds time
 * to.
 */
package action;

import android.content.Context;

import com.bravovik.remoteforhathway.ads.interstitial.coordinator.events.EventInterAdCoordinator;

public interface InterAdHost {

    Context getContext();

    EventInterAdCoordinator getInterAdCoordinator();
}
