/*
 * Counts event progress toward an interstitial: accumulateTime adds amounts while the base state
 * is active and, at threshold, calls loadAd(true), which loads an ad or pops a loaded one. Total
 * and pop count sit in the companion, shared by all instances.
 */
package com.bravovik.remoteforhathway.ads.interstitial.coordinator.events

import com.bravovik.remoteforhathway.ads.interstitial.coordinator.shared.InterAdCoordinator
import interad.InterAdCallback
import interad.InterAdState
import ui.topbar.callbacks.RemoteHostActivity

class EventInterAdCoordinator(
    val threshold: Int,
    callback: InterAdCallback,
    maxPops: Int,
    relativity: Int,
    isPopLegal: () -> Boolean,
    maxTries: Int,
    reloadOnResume: Boolean,
    popDelayMillis: Long,
) : InterAdCoordinator(
    callback,
    maxPops,
    relativity,
    isPopLegal,
    maxTries,
    reloadOnResume,
    popDelayMillis
) {

    companion object {
        var sharedPopCount: Int = 0
        var accumulatedTime: Double = 0.0
    }

    override fun stop() {
        // nothing to stop for an event-triggered ad
    }

    override fun cancel() {
        state.postValue(InterAdState.CANCELED)
        (callback as RemoteHostActivity).lifecycle.removeObserver(this)
    }

    override fun reset() {
        accumulatedTime = 0.0
    }

    override fun getPopCount(): Int {
        return sharedPopCount
    }

    override fun setPopCount(count: Int) {
        sharedPopCount = count
    }

    fun accumulateTime(amount: Double) {
        if (!isActive()) return

        // The total isn't cleared after triggering, so later calls keep calling loadAd(true) until
        // reset(); threshold 3 with steps of 1.0 triggers on the third call.
        accumulatedTime += amount
        if (accumulatedTime >= threshold && isActive()) {
            loadAd(true)
        }
    }
}
