/*
 * Runs startupSequence on the IO dispatcher and suspends until it completes.
 */
package startup

import com.bravovik.remoteforhathway.startup.RootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startupLaunch(activity: RootActivity) {
    withContext(Dispatchers.IO) { startupSequence(activity) }
}
