/*
 * Applies an interstitial load result to the shared coordinator. A loaded ad is stored, retries
 * are reset and idle state is posted, while null reports failure to the load listener and the
 * coordinator.
 */
package app.interad

import com.google.android.gms.ads.interstitial.InterstitialAd
import interad.InterAdState as AdState
import com.bravovik.remoteforhathway.ads.interstitial.coordinator.shared.InterAdCoordinator

class AdLoadResultHandler(
    val coordinator: InterAdCoordinator,
    val showWhenReady: Boolean
) : (InterstitialAd?) -> Unit {

    override fun invoke(result: InterstitialAd?) {
        coordinator.shouldLoad = showWhenReady
        if (result != null) {
            coordinator.ad = result
            coordinator.tryCount = 0
            coordinator.state.postValue(AdState.IDLE)
            coordinator.loadedAd?.onLoaded()

            // Shows the ad at once when showWhenReady was true, clearing the flag first.
            if (coordinator.shouldLoad) {
                coordinator.shouldLoad = false
                coordinator.popAd()
            }

        } else {
            coordinator.loadedAd?.onFailed()
            coordinator.onLoadFailed()
        }
    }
}
