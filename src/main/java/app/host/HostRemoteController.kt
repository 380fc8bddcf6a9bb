/*
 * Reports the remote as active only while its host activity is at least resumed and not finishing,
 * so a paused or closing host counts as inactive.
 */
package app.host

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The remote that a host activity drives: active while the host shows it, and no longer once the
 * host is finishing (a second Back then opens nothing more).
 */
class HostRemoteController<T>(private val host: T) : RemoteController where T : Activity, T : LifecycleOwner {
    override fun isActive(): Boolean =
        host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !host.isFinishing
}
