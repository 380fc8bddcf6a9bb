/*
 * Inflates the title, loading views and list into the dialog and starts with the loading views
 * hidden. setInitialHeight sizes it, dismissOnTap makes a tap on it close it, and hideLoading
 * reveals the list.
 */
package app.slideshow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import databinding.SlideshowDialogBinding

/**
 * The slideshow's bottom dialog: a title, a drag handle, a loading state and a list.
 */
class SlideshowDialog(context: Context, @StringRes private val titleRes: Int) : SlideshowBottomDialog(context) {
    /**
     * Stays false until dismissOnTap is called; getDismissOnTap reports it.
     */
    private var tapDismisses = false

    /**
     * Inflated with attachToParent true, so the dialog itself is the layout's parent and gives its
     * root layout params.
     */
    override fun createBinding(): SlideshowDialogBinding =
        SlideshowDialogBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setupViews() {
        val binding = binding as SlideshowDialogBinding
        binding.titleTv.setText(titleRes)
        binding.loadingAnimationView.visibility = View.GONE
        binding.loadingStatusTv.visibility = View.GONE
    }

    /** The dialog's body starts at this height. */
    fun setInitialHeight(@DimenRes height: Int) {
        val binding = binding as SlideshowDialogBinding
        // Reassigning layoutParams makes the view lay out again at the new pixel height. The root
        // already has params from being inflated into this dialog.
        binding.root.layoutParams = binding.root.layoutParams.apply { this.height = resources.getDimensionPixelSize(height) }
    }

    /** A tap outside the list closes the dialog. */
    fun dismissOnTap() {
        tapDismisses = true
        // The listener is on the dialog view itself, so taps that a child view handles do not
        // reach it.
        setOnClickListener { dismiss() }
    }

    override fun getDismissOnTap(): Boolean = tapDismisses

    /** Hides the loading state and shows the list. */
    fun hideLoading() {
        val binding = binding as SlideshowDialogBinding
        binding.loadingAnimationView.visibility = View.GONE
        binding.loadingStatusTv.visibility = View.GONE
        binding.itemsRv.visibility = View.VISIBLE
    }
}
