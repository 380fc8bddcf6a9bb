/*
 * Handles a click in one of four ways chosen by the id fixed at construction, all acting on the
 * same ConnectionActivity. Ids 1 and any unmatched id show an ad only while the state LiveData
 * holds Idle.INSTANCE, and id 1 otherwise runs dispatchCurrent in the activity's lifecycle scope.
 */
package app.connect.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.connect.ConnectionActivity
import ads.AdsController
import adload.fadeIn
import ui.ViewAnimations
import app.connection.status.Idle
import kotlinx.coroutines.launch

class ConnectClickHandler(
    private val id: Int,
    private val activity: ConnectionActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (id) {
            0 -> {
                // Clearing appServices first makes any later connectJob return before posting a
                // status or connecting.
                App.appServices = null
                // Detaching the observer before finish stops state posts from reaching the closing
                // screen.
                activity.viewModel.stateLiveData.removeObserver(activity.stateObserver)
                activity.finish()
            }
            1 -> {
                if (activity.viewModel.stateLiveData.value == Idle.INSTANCE) {
                    AdsController.show(activity)
                } else activity.lifecycleScope.launch {
                    activity.viewModel.dispatchCurrent()
                }
            }
            2 -> {
                // Id 2 shows the first flipper child and fades the status in, then bounces the
                // icon.
                activity.binding.viewFlipper.displayedChild = 0
                activity.binding.statusTv.fadeIn()
                ViewAnimations.bounce(
                    activity.binding.iv,
                    ConnectionStepRunnable(activity, 4),
                    ConnectionStepRunnable(activity, 5)
                )
            }
            else -> {
                if (activity.viewModel.stateLiveData.value == Idle.INSTANCE) {
                    AdsController.show(activity)
                }
            }
        }
    }
}
