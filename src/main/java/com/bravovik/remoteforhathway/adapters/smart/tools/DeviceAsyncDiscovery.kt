/*
 * Lifecycle observer that stores a discovery address and delay, then posts a RunnableLambda built
 * from this object and the code 17 to the main thread. On resume, the request is scheduled again
 * only while an address is still stored.
 */
package com.bravovik.remoteforhathway.adapters.smart.tools

import android.os.Handler
import android.os.Looper
import callbacks.RunnableLambda
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DeviceAsyncDiscovery(@JvmField val context: android.content.Context? = null) : LifecycleEventObserver {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var savedAddress: String? = null
    private var savedDelay: Long = 0

    fun scheduleDiscovery(delayMillis: Long, address: String, initial: Boolean) {
        savedAddress = address
        savedDelay = delayMillis
        postDiscovery(true)
    }

    /**
     * Only a true argument clears the stored address and posts; false, as sent on stop, does
     * nothing.
     */
    fun postDiscovery(isOnResume: Boolean) {
        if (isOnResume) {
            savedAddress = null
            mainHandler.post(RunnableLambda(this, 17))
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            savedAddress?.let { scheduleDiscovery(savedDelay, it, true) }
        } else if (event == Lifecycle.Event.ON_STOP) {
            postDiscovery(false)
        }
    }

}
