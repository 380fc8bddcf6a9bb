package host

import com.bravovik.remoteforhathway.topbar.TopBarView
import ui.topbar.callbacks.MainHost

/**
 * A remote host whose top bar a child screen (the cast screens) can show or hide before it
 * navigates. showAds is cleared while a cast screen is open.
 */
interface TopBarRevealer : MainHost {
    fun findTopBarView(): TopBarView? = topBar()

    fun prepareForNavigation() {}

    companion object {
        @JvmStatic
        var showAds = true
    }
}
