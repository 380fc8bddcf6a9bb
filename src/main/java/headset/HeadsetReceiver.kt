package headset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Watches the headphone jack, where the IR dongle plugs in, and tells callback the new state
 * (1 plugged, 0 unplugged) with its name.
 */
class HeadsetReceiver : BroadcastReceiver() {

    var callback: ((Int, String) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_HEADSET_PLUG) return
        val state = intent.getIntExtra("state", 0)
        callback?.invoke(state, if (state == 1) "plugged in" else "unplugged")
    }

    companion object {
        @JvmStatic
        val instance: Lazy<Any> = lazy { HeadsetReceiver() }
    }
}
