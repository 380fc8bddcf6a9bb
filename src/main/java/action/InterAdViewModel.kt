/*
 * Passes a screen's actions through its host's interstitial coordinator and then hands them on.
 * load asks the coordinator to load an ad on the main thread. show runs ShowInterAdCoroutine on
 * the main thread when a button style is given. Both then invoke the callback with the action and
 * return Unit. Each withContext suspends until its block is done, so the callback always runs
 * after the ad step.
 */
package action

import android.content.Context
import androidx.lifecycle.ViewModel
import app.purchase.ButtonStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interstitial pacing of a screen (host): each handled action adds its button time to the host's
 * event coordinator, which pops an ad at its threshold; then the action goes on through its
 * callback.
 */
class InterAdViewModel : ViewModel() {

    /**
     * While this is null, load skips the ad request and only the callback runs.
     */
    @JvmField
    var host: InterAdHost? = null

    /** Gets the host's coordinator an ad ready, then goes on with the action. */
    suspend fun load(context: Context?, action: UiAction?, callback: ((Any?) -> Unit)?): Any? {
        // withContext returns only after loadAd has been called on the main dispatcher, so the
        // callback below follows the request.
        withContext(Dispatchers.Main) {
            host?.getInterAdCoordinator()?.loadAd(false)
        }
        callback?.invoke(action)
        return Unit
    }

    /** Counts the press toward the next ad, then goes on with the action. */
    suspend fun show(action: UiAction?, style: ButtonStyle?, callback: ((Any?) -> Unit)?): Any? {
        // With a null style the coroutine step is skipped and the action goes straight to the
        // callback.
        if (style != null) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ShowInterAdCoroutine(this, style, null) as suspend CoroutineScope.() -> Any?)
        }
        callback?.invoke(action)
        return Unit
    }

    /**
     * Non-null entry point for callers; it forwards unchanged to show.
     */
    suspend fun handleAction(action: UiAction, style: ButtonStyle, callback: (Any?) -> Unit) {
        show(action, style, callback)
    }
}
