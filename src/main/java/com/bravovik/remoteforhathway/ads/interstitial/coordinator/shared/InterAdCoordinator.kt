package com.bravovik.remoteforhathway.ads.interstitial.coordinator.shared

import android.os.Handler
import android.os.Looper
import adload.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dispatch.AdRequestBuilder
import app.interad.AdLoadResultHandler
import interad.AdContentCallback as FullScreenAd
import interad.InterAdCallback
import interad.InterAdListener
import interad.InterAdState
import ui.topbar.callbacks.RemoteHostActivity

/**
 * Loads an interstitial and pops it while the state is active. It observes the lifecycle of the
 * callback, which must be an RemoteHostActivity.
 */
abstract class InterAdCoordinator(
    val callback: InterAdCallback,
    val maxPops: Int,
    // 1: the pop count is shared by all instances of the subclass, otherwise each instance counts its own
    val relativity: Int,
    val isPopLegal: () -> Boolean,
    val maxTries: Int,
    val reloadOnResume: Boolean,
    val popDelayMillis: Long,
) : DefaultLifecycleObserver {

    val handler: Handler = Handler(Looper.getMainLooper())

    val state: MutableLiveData<InterAdState> = MutableLiveData(InterAdState.IDLE)

    var ad: InterstitialAd? = null
    val listener: InterAdListener = InterAdListener(this)
    var loadedAd: FullScreenAd? = null
    lateinit var withUnitId: String

    /**
     * Whether a retried load should pop once loaded; cleared when maxTries is reached.
     */
    var shouldLoad = false

    var tryCount = 0

    // Pop count of this instance, used when the relativity isn't 1
    private var popCount = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        println("On Resume called!")
        super.onResume(owner)
        // Every resume that is not at the pop limit sets IDLE, which clears CANCELED, PENDING and
        // MAX_FAILED_REACHED. A count at or past maxPops stops pops for good.
        if (state.value != InterAdState.MAX_POP_REACHED) {
            val p = if (relativity == 1) getPopCount() else popCount
            if (p >= maxPops) {
                state.value = InterAdState.MAX_POP_REACHED
                this.cancel()
            } else {
                state.value = InterAdState.IDLE
            }
        }

        val isActive = isActive()
        if (isActive && reloadOnResume) loadAd(false)
        startTimerIfLegal(isActive)
    }

    open fun startTimerIfLegal(isActive: Boolean) = Unit

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseTimer()
    }

    open fun pauseTimer() = Unit

    /**
     * Event-driven ads do nothing here, timed ads pause their timer.
     */
    abstract fun stop()

    /**
     * Stops further pops of this ad.
     */
    abstract fun cancel()

    /**
     * Resets the progress toward the next pop. Does nothing by default.
     */
    open fun reset() = Unit


    abstract fun getPopCount(): Int

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ad = null
    }

    /**
     * PENDING also counts as inactive, so a refused pop blocks loading until the next resume.
     */
    fun isActive(): Boolean {
        return state.value != InterAdState.CANCELED && state.value != InterAdState.MAX_POP_REACHED &&
                state.value != InterAdState.MAX_FAILED_REACHED && state.value != InterAdState.PENDING
    }

    fun onLoadFailed() {
        tryCount++
        if (tryCount >= maxTries) {
            state.postValue(InterAdState.MAX_FAILED_REACHED)
            shouldLoad = false
            println("${javaClass.simpleName}::INFO: max tries of load reached. Stopping ad requests to load")
            return
        }

        loadAd(shouldLoad)
    }

    fun loadAd(shouldLoad: Boolean) {
        // Skips a second request while one is in flight.
        if (state.value == InterAdState.LOADING) return

        // A non-null ad is already loaded, so it is shown at once when asked to pop instead of
        // being loaded again.
        if (ad == null) {
            val activity = callback as RemoteHostActivity
            val unitId = withUnitId
            val resultHandler = AdLoadResultHandler(this, shouldLoad)
            InterstitialAd.load(
                activity,
                unitId,
                AdRequest(AdRequestBuilder(13)),
                AdLoadCallback(resultHandler, loadedAd)
            )
        } else {
            if (shouldLoad) popAd()
        }
    }

    fun popAd() {
        if (isPopLegal.invoke()) {
            // increment the popped times
            if (relativity == 1) {
                setPopCount(getPopCount() + 1)
            } else {
                popCount++
            }

            state.postValue(InterAdState.POPPING)
            listener.coordinator.loadedAd?.onPopping()

            // The delayed show reads ad when it runs. If onDestroy has cleared it by then, nothing
            // is shown.
            if (popDelayMillis != 0L) {
                handler.postDelayed(
                    {
                        val activity = callback as RemoteHostActivity
                        ad?.show(activity)
                        // Cleared after showing so the next loadAd requests a fresh ad.
                        ad = null
                    },
                    popDelayMillis
                )
            } else {
                val activity = callback as RemoteHostActivity
                ad?.show(activity)
                ad = null
            }
        } else {
            // Set synchronously, unlike the postValue calls, so isActive() is false straight away.
            state.value = InterAdState.PENDING
        }
    }

    abstract fun setPopCount(count: Int)

}
