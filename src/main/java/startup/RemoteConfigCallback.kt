/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 retries startup on the main
 * thread. Any other kind treats the argument as a success flag: on success it records that remote
 * config was fetched once and signs in, otherwise it rechecks the connection.
 */
package startup

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.startup.RootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigCallback(
    val activity: RootActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) { retryStartup(activity) }
            else -> {
                // For nonzero kinds p1 must be a Boolean; null or any other type fails this cast.
                if (p1 as Boolean) {
                    a_2.j().putBoolean("fetched_remote_config_once", true)
                    activity.signInAndProceed()
                } else {
                    activity.checkConnectionAndProceed()
                }
            }
        }
    }
}
