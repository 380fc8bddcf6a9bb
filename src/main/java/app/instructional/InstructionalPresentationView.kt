/*
 * Shows a list of instructional items with a close button and a page indicator, built from a fixed
 * layout. The constructor inflates the layout and fails fast if any required child view is
 * missing. Assigning callback triggers a DispatchLambda of kind 0, which copies the new value into
 * the list adapter's model.
 */
package app.instructional

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bravovik.remoteforhathway.R

import animation.ObservableCallbacks
import animation.Unassigned
import databinding.InstructionalPresentationViewBinding
import me.relex.circleindicator.CircleIndicator2

class InstructionalPresentationView(context: Context) : ConstraintLayout(context) {
  /**
   * It is declared before the callback delegate so that it already exists when the kind-0 observer
   * reads it.
   */
  @JvmField
  val listAdapter: InstructionalPresentationListAdapter = InstructionalPresentationListAdapter()

  @JvmField
  val binding: InstructionalPresentationViewBinding

  init {
    // The layout is inflated with this view as its parent. Each required child is then looked up
    // by id, and a missing one throws NullPointerException naming the resource.
    val view = View.inflate(getContext(), R.layout.instructional_presentation_view, this)
    val _closeIV = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.closeIV)
    if(_closeIV == null) {
      throw NullPointerException("Missing required view with ID: "
          .plus(view.resources.getResourceName(R.id.closeIV)))
    }
    val _itemsRV = ViewBindings.findChildViewById<RecyclerView>(view, R.id.itemsRV)
    if(_itemsRV == null) {
      throw NullPointerException("Missing required view with ID: "
          .plus(view.resources.getResourceName(R.id.itemsRV)))
    }
    val _pageIndicator = ViewBindings.findChildViewById<CircleIndicator2>(view,
        R.id.pageIndicator)
    if(_pageIndicator == null) {
      throw NullPointerException("Missing required view with ID: "
          .plus(view.resources.getResourceName(R.id.pageIndicator)))
    }
    binding = InstructionalPresentationViewBinding(view, _closeIV, _itemsRV, _pageIndicator, 0)
  }

  // Changes are handed on to the list adapter
  var callback: Any? by ObservableCallbacks(Unassigned, DispatchLambda(this, 0))

  private fun setStyle(set: AttributeSet) {}

  /**
   * Gives callers the close image view from the binding, so they can attach a click handler.
   */
  val closeButton : AppCompatImageView get() = binding.closeIV
}
