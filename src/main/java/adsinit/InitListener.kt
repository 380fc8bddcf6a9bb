/*
 * Passed to the ads SDK's initialization. When the SDK reports completion, it writes one info line
 * under the tag App and ignores the per-adapter status.
 */
package adsinit

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Logs when the ads SDK is ready. */
class InitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.i("App", "ads initialized")
    }
}
