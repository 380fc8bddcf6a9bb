package remote

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import android.widget.CheckBox
import com.bravovik.remoteforhathway.R
import app.telsalia.util.ActionLambda
import databinding.DialogCentralChoiceBinding
import dialogs.BaseDialog

/**
 * The online remote's change-remote dialog (ActionLambda kind 19): callback is the remote screen
 * it belongs to, whose remote it names; its positive button leads to the remote selection
 * (ActionLambda kind 2), its negative one closes it, and a tap outside closes it when dismissOnTap
 * is set.
 */
class ChangeRemoteDialog(context: Context) : BaseDialog(context) {

    var callback: Any? = null

    private var tapDismisses = false

    override fun getDismissOnTap(): Boolean = tapDismisses

    override fun setDismissOnTap(dismissOnTap: Boolean) {
        tapDismisses = dismissOnTap
    }

    override fun createBinding(): ViewBinding {
        val view = View.inflate(context, R.layout.dialog_central_choice, this)
        return DialogCentralChoiceBinding(
            view as ConstraintLayout,
            view.requireViewById<CheckBox>(R.id.checkbox),
            view.requireViewById<LinearLayoutCompat>(R.id.checkbox_container),
            view.requireViewById<AppCompatTextView>(R.id.closeIV),
            view.requireViewById<ConstraintLayout>(R.id.negativeBtn),
            view.requireViewById<AppCompatTextView>(R.id.negativeBtnTV),
            view.requireViewById<AppCompatImageView>(R.id.optionalIV),
            view.requireViewById<ConstraintLayout>(R.id.positiveBtn),
            view.requireViewById<AppCompatTextView>(R.id.positiveBtnTV),
            view.requireViewById<AppCompatTextView>(R.id.subtitleTV),
            view.requireViewById<AppCompatTextView>(R.id.titleTV),
        )
    }

    /** Shows the dialog over layout, animated. */
    fun show(layout: ViewGroup) = show(layout, true)

    override fun setupViews() {
        val binding = binding as DialogCentralChoiceBinding
        val remoteName = (callback as? RemoteFragment)?.lastRemoteName
        binding.optionalIV.visibility = View.GONE
        binding.titleTV.setText(R.string.change_remote_title)
        binding.subtitleTV.text = if (remoteName == null) context.getString(R.string.change_remote_subtitle)
            else context.getString(R.string.change_remote_subtitle_named, remoteName)
        binding.positiveBtnTV.setText(R.string.change_remote_positive)
        binding.negativeBtnTV.setText(R.string.cancel)
        binding.positiveBtn.setOnClickListener(ActionLambda(this, 2)::onClick)
        binding.negativeBtn.setOnClickListener { dismiss() }
        binding.closeIV.setOnClickListener { dismiss() }
        setOnClickListener { if (tapDismisses) dismiss() }
    }
}
