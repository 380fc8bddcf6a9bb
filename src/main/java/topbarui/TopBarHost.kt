/*
 * Gives the list delegate the top bar's binding and its view.
 */
package topbarui

import bindings.TopBarBinding
import com.bravovik.remoteforhathway.topbar.TopBarView

/**
 * The top bar as its list delegate sees it.
 */
interface TopBarHost {
    val binding: TopBarBinding

    fun getTopBarView(): TopBarView
}
