/*
 * Hides the soft keyboard for the window a view belongs to.
 */
package viewutils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {

    /** Hides the soft keyboard the view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // Without the service nothing happens; flags 0 asks for no special hiding behaviour.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
