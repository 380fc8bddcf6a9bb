package effects

import android.view.View

/**
 * Actions for press-effect touch listeners.
 */
object TouchEffects {
    /** Shows the press effect only; the click does nothing. */
    @JvmField
    val ignoreViewClick: (View) -> Unit = {}
}
