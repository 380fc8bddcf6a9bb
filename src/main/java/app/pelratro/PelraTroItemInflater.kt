/*
 * Inflates one TV list row and wraps it in a binding by hand, taking the same inflater, container
 * and attach arguments as a view-binding inflate function.
 */
package app.pelratro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.databinding.PelraTroListItemNewBinding

object PelraTroItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> PelraTroListItemNewBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): PelraTroListItemNewBinding {
        // Inflate the layout to get the view
        val view = inflater.inflate(R.layout.external_tv_list_item_new, container, false)
        // Inflation never attaches; when asked, the row is added afterwards, and a null container
        // with attachToContainer true throws on the assertion.
        if (attachToContainer) {
            container!!.addView(view)
        }

        // Find views using findChildViewById and R.id references
        val idtv = ViewBindings.findChildViewById<View>(view, R.id.tv) as AppCompatTextView?

        // Throw exceptions if views are missing
        val missingViewException = { id: Int ->
            NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        // The row must contain the text view; without it, a NullPointerException names the missing
        // id.
        if (idtv == null) throw missingViewException(R.id.tv)

        // Create and return the binding
        return PelraTroListItemNewBinding(
            view as LinearLayoutCompat,
            idtv
        )
    }
}
