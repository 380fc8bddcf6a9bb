/*
 * Gives activities an optional top bar and a way to rebuild themselves when a shared static flag
 * asks for it.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import com.bravovik.remoteforhathway.topbar.TopBarView

/**
 * The base of the app's activities.
 */
open class BaseActivity : AppCompatActivity() {

    /** The activity's top bar, if it has one. */
    open fun topBarView(): TopBarView? = null

    /** Rebuilds the screen when an update was forced (a page asks for it after a change). */
    open fun update() {
        // The flag is shared by all activities and cleared before recreate, so only the first
        // activity to call update after it was set is rebuilt.
        if (forceUpdate) {
            forceUpdate = false
            recreate()
        }
    }

    companion object {
        @JvmStatic
        var forceUpdate = false
    }
}
