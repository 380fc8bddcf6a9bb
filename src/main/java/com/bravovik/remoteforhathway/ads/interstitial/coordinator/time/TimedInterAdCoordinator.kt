/*
 * Schedules onTimeToPop after a random wait between minSeconds and maxSeconds, using the base
 * onResume and onPause hooks startTimerIfLegal and pauseTimer. On pause the time left is stored in
 * prefs under one key, and the next start consumes it once instead of drawing a new wait.
 * reloadOnResume is always true, and the pop count is shared through the companion.
 */
package com.bravovik.remoteforhathway.ads.interstitial.coordinator.time

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.ads.interstitial.coordinator.shared.InterAdCoordinator
import interad.InterAdCallback
import interad.InterAdState
import java.util.concurrent.atomic.AtomicBoolean
import random.Randomizer

class TimedInterAdCoordinator(
    val minSeconds: Int,
    val maxSeconds: Int,
    cb: InterAdCallback,
    val onTimeToPop: () -> Unit,
    maxPops: Int,
    relativity: Int,
    isPopLegal: () -> Boolean,
    maxTries: Int,
    popDelayMillis: Long
) : InterAdCoordinator(
    cb,
    maxPops,
    relativity,
    isPopLegal,
    maxTries,
    true,
    popDelayMillis
) {

    companion object {
        var sharedPopCount: Int = 0
    }

    var timeToPopMillis: Long = 0L

    /**
     * Lets pauseTimer persist time only once per started timer.
     */
    val timerRunning = AtomicBoolean(false)
    val timerHandler: Handler = Handler(Looper.getMainLooper())

    val popRunnable = Runnable {
        onTimeToPop()
    }

    override fun stop() {
        pauseTimer()
    }

    override fun cancel() {
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun getPopCount(): Int {
        return sharedPopCount
    }

    override fun startTimerIfLegal(isActive: Boolean) {
        if (isActive) {
            timerRunning.set(true)

            // -1 marks that no residual time is stored.
            var timeLeftMillis =
                a_2.j().prefs.getLong(
                    "ads_inter_millis_left_to_pop",
                    -1L
                )

            // consume residual time if it's set
            if (timeLeftMillis != -1L) {
                // Cleared so that a stored residual is used by one start only.
                a_2.j().prefs.edit()
                    .putLong(
                        "ads_inter_millis_left_to_pop",
                        -1L
                    )
                    .apply()
            }

            if (timeLeftMillis == -1L) {
                // A draw of 45 becomes 45000 ms, and the deadline below is now plus 45000.
                timeLeftMillis = Randomizer.randomBetween(minSeconds, maxSeconds).toLong() * 1000
            }

            timeToPopMillis = System.currentTimeMillis() + timeLeftMillis
            timerHandler.postDelayed(popRunnable, timeLeftMillis)
        }
    }

    override fun pauseTimer() {
        if (timerRunning.compareAndSet(true, false)) {
            timerHandler.removeCallbacksAndMessages(null)
            // A pause while popping stores a fresh random wait, so the next resume starts a full
            // interval rather than the short remainder.
            if (state.value == InterAdState.POPPING) {
                persistTimeLeft(
                    Randomizer.randomBetween(
                        minSeconds,
                        maxSeconds
                    ).toLong() * 1000
                )
            } else {
                persistTimeLeft(null)
            }

        }
    }

    fun persistTimeLeft(newTimeLeft: Long?) {
        var timeLeft = newTimeLeft
        if (timeLeft == null) {
            // A deadline 12000 ms away at pause stores 12000; a passed deadline stores 0, so the
            // next start posts at once.
            timeLeft = timeToPopMillis - System.currentTimeMillis()

            if (timeLeft <= 0) {
                timeLeft = 0
            }
        }

        a_2.j().prefs.edit()
            .putLong("ads_inter_millis_left_to_pop", timeLeft)
            .apply()
    }

    override fun setPopCount(count: Int) {
        sharedPopCount = count
    }
}
