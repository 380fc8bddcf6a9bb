/*
 * Builds a TopBarListItemBinding by hand from the top_bar_list_item layout, as an object usable
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> TopBarListItemBinding function is expected.
 * It inflates the layout, attaches it if asked, then looks up each required child by ID and fails
 * at once when one is absent.
 */
package ui.topbar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView
import bindings.TopBarListItemBinding

object TopBarListItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TopBarListItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopBarListItemBinding {
        // Inflated with attachToRoot false so the returned view is the item root itself and never
        // parent; attaching is done separately below.
        val root: View = inflater.inflate(R.layout.top_bar_list_item, parent, false)

        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the !! throws otherwise.
            parent!!.addView(root)
        }

        // A missing child throws NullPointerException whose message gives the full resource name
        // of the missing ID.
        val newFeatureRedDot = ViewBindings.findChildViewById<RoundView>(root, R.id.new_feature_red_dot)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.new_feature_red_dot)}")
        val optionalIV = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.optionalIV)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.optionalIV)}")
        val selectedItemIndicatorIV = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.selectedItemIndicatorIV)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.selectedItemIndicatorIV)}")
        // titleContainer is only checked for presence and is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.titleContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleContainer)}")
        val titleTV = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.titleTV)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTV)}")

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return TopBarListItemBinding(
            root as ConstraintLayout,
            newFeatureRedDot,
            optionalIV,
            selectedItemIndicatorIV,
            titleTV,
        )
    }
}
