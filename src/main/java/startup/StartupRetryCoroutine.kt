/*
 * Shows a trying-again status, waits 2000 ms, then repeats the connection check so startup can
 * continue.
 */
package startup

import animations.ViewAnimations
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.startup.RootActivity

suspend fun retryStartup(activity: RootActivity) {
    RootActivity.updateState(activity, R.string.startup_status_trying_again)
    ViewAnimations.delay(2000L)
    activity.checkConnectionAndProceed()
}
