/*
 * An overlay card whose three buttons each start the base fade-out dismiss and then call their
 * optional callback right away, before the fade ends. The outer view closes the popup on taps when
 * dismissOnTap is set, while the card takes its own taps. Fades use popDuration to come in and
 * dismissDuration to go out, in milliseconds.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.PopupBinding
import app.overlay.SettingsRenderer
import com.bravovik.remoteforhathway.R
import events.NavigationEvent
import navigation.SessionState

/**
 * The popup that offers to switch to another session state (its titleTV's tag): switch, learn
 * more about it, or cancel. Each button closes the popup first; a tap outside the buttons closes
 * it when dismissOnTap is set.
 */
class SwitchPopupView(context: Context) : SettingsRenderer(context) {

    var popDuration: Int = 250
    var dismissDuration: Int = 400

    private var dismissOnTapEnabled = true
    private var userOnSwitchClick: ((SwitchPopupView) -> Unit)? = null
    private var userOnLearnMoreClick: ((NavigationEvent, SessionState) -> Unit)? = null
    private var userOnCancelClick: ((SwitchPopupView) -> Unit)? = null

    override fun createBinding(): ViewBinding {
        // inflated against this view, so the card keeps its layout width and margins
        val binding = PopupBinding.bind(LayoutInflater.from(context).inflate(R.layout.popup_session_switch, this, false))
        addView(binding.root)
        return binding
    }

    override fun setupViews() {
        // binding is the PopupBinding that createBinding returned, since getBinding runs this
        // right after it.
        val binding = binding as PopupBinding
        setOnClickListener { if (dismissOnTapEnabled) dismiss() }
        // A clickable card consumes the taps on it, so only taps outside it reach the dismissing
        // listener above.
        binding.root.isClickable = true
        binding.switchBtn.setOnClickListener {
            dismiss()
            userOnSwitchClick?.invoke(this)
        }
        binding.learnMoreBtn.setOnClickListener {
            dismiss()
            // The tag of titleTV must already hold a SessionState, or this cast fails.
            userOnLearnMoreClick?.invoke(NavigationEvent.LEARN_MORE, binding.titleTV.tag as SessionState)
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
            userOnCancelClick?.invoke(this)
        }
    }

    override fun getDismissOnTap(): Boolean = dismissOnTapEnabled

    override fun setDismissOnTap(dismissOnTap: Boolean) {
        dismissOnTapEnabled = dismissOnTap
    }

    override fun animateIn(onDone: Runnable?) {
        // Starts from invisible, so every animated show fades in fully, in 250 ms by default.
        alpha = 0f
        animate().alpha(1f).setDuration(popDuration.toLong()).withEndAction { onDone?.run() }.start()
    }

    override fun animateOut(onDone: Runnable?) {
        // The end action is the removal step of dismiss, so the view leaves its parent only after
        // 400 ms by default.
        animate().alpha(0f).setDuration(dismissDuration.toLong()).withEndAction { onDone?.run() }.start()
    }

    fun setUserOnSwitchClick(callback: ((SwitchPopupView) -> Unit)?) {
        userOnSwitchClick = callback
    }

    fun setUserOnLearnMoreClick(callback: ((NavigationEvent, SessionState) -> Unit)?) {
        userOnLearnMoreClick = callback
    }

    fun setUserOnCancelClick(callback: ((SwitchPopupView) -> Unit)?) {
        userOnCancelClick = callback
    }

    fun show(parent: ViewGroup) {
        // Animated, with no callback.
        SettingsRenderer.show(this, parent)
    }
}
