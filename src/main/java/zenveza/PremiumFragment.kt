/*
 * Opens the purchase screen from a fragment's dialog action.
 */
package zenveza

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity

/**
 * A screen that offers the no-ads purchase; its dialog's action (ActionLambda) opens the purchase
 * screen.
 */
class PremiumFragment : Fragment() {

    fun onDialogAction() {
        // A fragment not attached to an activity ignores the action instead of failing.
        val activity = activity ?: return
        activity.startActivity(Intent(activity, RemoveAdsActivity::class.java))
    }
}
