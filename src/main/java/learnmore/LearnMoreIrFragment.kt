/*
 * Inflates the learn-more IR layout, checks that both required children exist, and builds a
 * binding from the root and its text view. The text view is then filled with the IR instructions
 * string. The binding is held only from onCreateView until onDestroyView. If a child is missing,
 * the method throws and names the first missing child's resource.
 */
package learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.bravovik.remoteforhathway.R
import databinding.LearnMoreIrBinding

class LearnMoreIrFragment : Fragment() {

    var binding: LearnMoreIrBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_learn_more_ir, container, false)
        // id of the first required child that could not be found
        var missingId = R.id.instructionsContainer
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.instructionsContainer) != null) {
            // missingId moves on before the lookup, so if tv is absent the exception names tv
            // rather than instructionsContainer.
            missingId = R.id.tv
            val tv = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv)
            if (tv != null) {
                // This cast requires the layout's root to be a ConstraintLayout; any other root
                // fails here.
                val layout = view as ConstraintLayout
                binding = LearnMoreIrBinding(layout, tv)
                tv.text = layout.context.getString(R.string.learn_more_ir_instructions)
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive.
        this.binding = null
    }
}
