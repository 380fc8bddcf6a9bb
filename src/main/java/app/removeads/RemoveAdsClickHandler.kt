/*
 * Click listener for RemoveAdsActivity, configured by a whichClick selector. With 0, every eighth
 * tap raises a counter kept in the illustration view's tag and shows a growing "ha" toast, with
 * one-off animations at set counts. With any other value, DialogDismisser.ordinal maps the
 * activity's dialogState to an action: starting BuyNoAdsCoroutine, calling onRemoveAdsSelected, or
 * registering and then unregistering with AdsController.
 */
package app.removeads

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity
import ads.AdsController
import ui.ViewAnimations
import dialogs.DialogDismisser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adload.fadeOut as fadeOutWithDefaults

/**
 * Implements (View) -> Unit, so an instance can be passed wherever a click lambda is accepted.
 */
class RemoveAdsClickHandler(
    private val activity: RemoveAdsActivity,
    private val whichClick: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (whichClick) {
            0 -> {
                // The count lives on the activity, so it survives across handler instances; only
                // taps 8, 16, 24 and so on go further.
                activity.clickCount++
                if (activity.clickCount % 8 == 0) {
                    with(activity.binding) {
                        // The tag must already hold text that parses as an integer, or toInt
                        // throws; the raised count is written back to the tag.
                        var currCount = illuIV.tag.toString().toInt()
                        currCount++
                        illuIV.tag = currCount

                        // create & update how the toast should look like when it's presented
                        var toastText = "ha".repeat(currCount)

                        // Only one branch applies per tap. At 15, 20, 25, 50 and 80 an animation
                        // runs instead of adding "!", so count 12 shows twelve "ha" plus "!" while
                        // count 15 shows none.
                        if (currCount == 15) {
                            ViewAnimations.playAnimation(illuIV, 12000L)
                        } else if (currCount == 20) {
                            // If title is null, the elvis returns from invoke and skips this tap's
                            // toast.
                            title?.animate()?.scaleX(.5f)?.scaleY(.5f)?.setDuration(250)?.start()
                                ?: return
                        } else if (currCount == 25) {
                            descriptionTV.animate().scaleX(8f).scaleY(8f).setDuration(250)
                                .start()
                        } else if (currCount == 50) {
                            statusTv.animate().scaleX(8f).scaleY(8f).setDuration(250).start()
                        } else if (currCount == 80) {
                            buyButton?.fadeOutWithDefaults()
                        } else if (currCount > 10) {
                            toastText = "$toastText!"
                        }

                        Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // The ordinal selects the action; values outside 0 to 3 match no branch and do
                // nothing.
                val lamStatus = DialogDismisser.ordinal(activity.dialogState)

                when (lamStatus) {
                    0 -> {
                        // Running in the activity's lifecycleScope ties the purchase coroutine to
                        // the activity's lifetime.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.BuyNoAdsCoroutine()
                        }
                    }
                    1 -> {
                        activity.onRemoveAdsSelected()
                    }
                    2, 3 -> {
                        AdsController.getInstance().register(activity)
                        AdsController.getInstance().unregister(activity)
                    }
                }
            }
        }
    }
}
