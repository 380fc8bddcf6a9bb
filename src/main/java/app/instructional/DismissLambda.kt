/*
 * Dismiss callback that chooses its action by kind and casts the target to the type that kind
 * needs; any other kind does nothing and returns Unit.
 */
package app.instructional

import androidx.fragment.app.Fragment
import app.music.SlideshowPlayer
import ui.topbar.callbacks.MainHost
import util.FragmentExtensions

/**
 * Runs when a dialog is dismissed. Kind 3: the slideshow music dialog closed, so its preview
 * music stops. Kind 7: the online remote's change-remote dialog closed, so the top bar leaves its
 * close mode.
 */
class DismissLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> (target as SlideshowPlayer).stop()
            // With no top bar, nothing changes.
            7 -> (FragmentExtensions.host(target as Fragment) as MainHost).topBar()?.setCloseMode(false, target)
        }
        return Unit
    }
}
