package remote

import android.view.View

/**
 * The online remote's presenter: its click listener hands the tapped key's name (the view's tag)
 * to the key handler.
 */
class RemotePresenter(private val onKey: (String) -> Unit) {

    val listener: View.OnClickListener = View.OnClickListener { view ->
        (view.tag as? String)?.let { onKey(it) }
    }
}
