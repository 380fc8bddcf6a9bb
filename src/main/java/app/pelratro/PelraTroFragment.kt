/*
 * Drives a remote-control screen for an external TV. onCreateView inflates the layout, checks each
 * required view and builds the binding by hand. If no name is stored under "last_selected_tv", the
 * selector shows its pressed image and the controls are dimmed to half alpha without touch
 * listeners. Otherwise showSelectedTv fills in the name, restores full alpha and attaches the
 * touch listeners. The binding exists only while the view does, so every method that uses it
 * checks for null.
 */
package app.pelratro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.telsalia.util.ActionLambda
import app.purchase.ButtonStyle
import app.feature.Feature
import action.SearchKeyAction
import animation.PressAnimation
import listeners.ClickAction
import util.saveLastFeature
import util.pelreLixDelegate
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import touch.DismissTouchListener as ButtonTouchListener
import app.ui.AppUtils
import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.bravovik.remoteforhathway.databinding.PelraTroFragmentBinding

class PelraTroFragment : Fragment(), ChildFragment,
        PelraTroCallbacks {
    /**
     * Non-null only between onCreateView and onDestroyView; methods that touch views read it once
     * and return early when it is null.
     */
    var binding: PelraTroFragmentBinding? = null
    val presenter = PelraTroPresenter()
    @JvmField
    val deviceType = Feature.EXTERNAL_TV
    /**
     * With no view, leaving is always allowed; otherwise the presenter decides, and a pending
     * operation keeps the user on this screen.
     */
    override fun canNavigateAway(): Boolean {
        val b = binding ?: return true
        return !presenter.isPending(b)
    }

    /**
     * The device type and the feature type both report the same EXTERNAL_TV value.
     */
    override fun getDeviceType() = deviceType

    override fun getFeatureType() = deviceType

    /**
     * saveLastFeature is the only step taken when the screen closes.
     */
    override fun closeScreen() {
        saveLastFeature()

    }

    /**
     * Attached to the volume container only once a TV is shown with state true in showSelectedTv.
     */
    val volumeTouchListener = VolumeRockerTouchListener(this, 4)

    override fun onRefresh() {
    }

    override fun isBusy(): Boolean {
        return false
    }

    // Companion Object
    companion object {
        const val  NO_SELECTION = 0
        @JvmStatic fun animateArrow(arrow: AppCompatImageView) {
            // Toggles between 0 and 180 degrees: an arrow at exactly 180 goes back to 0, and any
            // other rotation, such as 90, turns to 180.
            val rotateTo = if (arrow.rotation == 180f) 0f else 180f

            arrow.animate()
                .rotation(rotateTo)
                .setDuration(200) // Duration in milliseconds
                .start()
        }
    }

    /**
     * The layout is inflated unattached, as onCreateView requires. Each lookup below throws if its
     * id is absent, so a layout that drops one of these views fails here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_external_tv_new, container, false)
        
        // Helper function for missing view exceptions
        fun missingViewException(id: Int): NullPointerException {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            return NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        // Find all views using findChildViewById and R.id references
        ViewBindings.findChildViewById<View>(view, R.id.bottomContainer) as LinearLayoutCompat? ?: throw missingViewException(
            R.id.bottomContainer
        )
        // Some views are only checked for presence and are not passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.btnsContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.btnsContainer
        )
        val idexpandListIV = ViewBindings.findChildViewById<View>(view, R.id.expandListIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.expandListIV
        )
        val idinputContainer = ViewBindings.findChildViewById<View>(view, R.id.inputContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.inputContainer
        )
        val idinputIV = ViewBindings.findChildViewById<View>(view, R.id.inputIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.inputIV
        )
        val idinputTV = ViewBindings.findChildViewById<View>(view, R.id.inputTV) as AppCompatTextView? ?: throw missingViewException(
            R.id.inputTV
        )
        val idmuteContainer = ViewBindings.findChildViewById<View>(view, R.id.muteContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.muteContainer
        )
        val idmuteIV = ViewBindings.findChildViewById<View>(view, R.id.muteIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.muteIV
        )
        val idmuteTV = ViewBindings.findChildViewById<View>(view, R.id.muteTV) as AppCompatTextView? ?: throw missingViewException(
            R.id.muteTV
        )
        val idpowerContainer = ViewBindings.findChildViewById<View>(view, R.id.powerContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.powerContainer
        )
        val idpowerIV = ViewBindings.findChildViewById<View>(view, R.id.powerIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.powerIV
        )
        val idpowerTV = ViewBindings.findChildViewById<View>(view, R.id.powerTV) as AppCompatTextView? ?: throw missingViewException(
            R.id.powerTV
        )
        val idselectTVContainer = ViewBindings.findChildViewById<View>(view, R.id.selectTVContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.selectTVContainer
        )
        val idselectTVIV = ViewBindings.findChildViewById<View>(view, R.id.selectTVIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.selectTVIV
        )
        ViewBindings.findChildViewById<View>(view, R.id.selectTVTitle) as AppCompatTextView? ?: throw missingViewException(
            R.id.selectTVTitle
        )
        val idselectedTVTV = ViewBindings.findChildViewById<View>(view, R.id.selectedTVTV) as AppCompatTextView? ?: throw missingViewException(
            R.id.selectedTVTV
        )
        val idtvListRV = ViewBindings.findChildViewById<View>(view, R.id.tvListRV) as FloatingRecycleView? ?: throw missingViewException(
            R.id.tvListRV
        )
        val idvolDownIV = ViewBindings.findChildViewById<View>(view, R.id.volDownIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.volDownIV
        )
        ViewBindings.findChildViewById<View>(view, R.id.volDownStart) as Guideline? ?: throw missingViewException(
            R.id.volDownStart
        )
        val idvolUpIV = ViewBindings.findChildViewById<View>(view, R.id.volUpIV) as AppCompatImageView? ?: throw missingViewException(
            R.id.volUpIV
        )
        ViewBindings.findChildViewById<View>(view, R.id.volUpStart) as Guideline? ?: throw missingViewException(
            R.id.volUpStart
        )
        val idvolumeContainer = ViewBindings.findChildViewById<View>(view, R.id.volumeContainer) as ConstraintLayout? ?: throw missingViewException(
            R.id.volumeContainer
        )
        val idvolumeLabel = ViewBindings.findChildViewById<View>(view, R.id.volumeLabel) as AppCompatTextView? ?: throw missingViewException(
            R.id.volumeLabel
        )

        // Create and assign the binding
        binding = PelraTroFragmentBinding(
            view as ConstraintLayout,
            idexpandListIV,
            idinputContainer,
            idinputIV,
            idinputTV,
            idmuteContainer,
            idmuteIV,
            idmuteTV,
            idpowerContainer,
            idpowerIV,
            idpowerTV,
            idselectTVContainer,
            idselectTVIV,
            idselectedTVTV,
            idtvListRV,
            idvolDownIV,
            idvolUpIV,
            idvolumeContainer,
            idvolumeLabel
        )

        // The presenter calls back into this fragment through its listener field.
        presenter.listener = this

        // The selector container's click goes to ClickAction, built with this fragment and code
        // 16.
        idselectTVContainer.setOnClickListener(ClickAction(this, 16))

        // The name stored under "last_selected_tv" sets the initial state; null means no TV has
        // been chosen yet.
        val tvName = com.google.android.gms.common.api.internal.a_2.j().getString("last_selected_tv", null)
        if (tvName == null) {
            binding?.let { view ->
                val dark = AppUtils.isDarkMode(resources)
                // With no TV chosen, the selector shows its pressed image, with a night or day
                // variant picked by dark mode.
                val img = if (dark)
                    R.drawable.external_tv_select_tv_pressed_night
                else
                    R.drawable.external_tv_select_tv_pressed_day

                Glide.with(view.root.context).load(img).into(view.selectTVIV)
                // Half alpha dims the controls, and no touch listeners are attached in this
                // branch.
                arrayOf<android.view.View>(
                    view.volumeLabel,
                    view.volUpIV,
                    view.volDownIV,
                    view.powerIV,
                    view.powerTV,
                    view.inputTV,
                    view.inputIV,
                    view.muteIV,
                    view.muteTV
                ).forEach { it.alpha = 0.5f }
            }
        } else {
            // Passing true makes showSelectedTv also restore the controls and attach their
            // listeners.
            showSelectedTv(tvName, true)
        }

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; later calls see null and return early.
        binding = null
    }

    /**
     * One listener instance is shared by the power, input and mute containers.
     */
    val buttonTouchListener = ButtonTouchListener(ActionLambda(this, 11))

    /**
     * Turns raw touches into a remote key press: down runs the press animation, and up releases it
     * and sends the key named by btnNameRes. Other actions, including cancel and move, do nothing.
     */
    fun handleButtonTouch(btnNameRes: Int, event: MotionEvent, view: AppCompatImageView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                PressAnimation.press(view, 0.0f, null, 6)
            }

            MotionEvent.ACTION_UP -> {
                PressAnimation.release(view)

                // getString resolves btnNameRes to its text, which SearchKeyAction carries. The
                // dispatch happens only on ACTION_UP, so a touch that ends in cancel sends no key.
                pelreLixDelegate
                    .dispatch(SearchKeyAction(getString(btnNameRes)),
                        ButtonStyle.NORMAL_BUTTON, null
                    )
            }

        }
    }

    /**
     * Shows tvName in the selector and switches its image to the unpressed variant. When state is
     * true, it also restores full alpha on the controls and attaches their touch listeners; when
     * false, the controls keep their current alpha and listeners.
     */
    fun showSelectedTv(tvName: String, state: Boolean) {
        val b = binding ?: return
        b.selectedTVTV.text = tvName
        if (state) {
            val controls = arrayOf<View>(
                b.volumeLabel,
                b.volUpIV,
                b.volDownIV,
                b.powerIV,
                b.powerTV,
                b.inputTV,
                b.inputIV,
                b.muteIV,
                b.muteTV

            )
            controls.forEach { it.alpha = 1f }

            // Listeners go on the containers rather than the icons, so a touch anywhere in a
            // container counts.
            b.powerContainer.setOnTouchListener(buttonTouchListener)
            b.inputContainer.setOnTouchListener(buttonTouchListener)
            b.muteContainer.setOnTouchListener(buttonTouchListener)

            // Volume has its own listener, built with this fragment and code 4.
            b.volumeContainer.setOnTouchListener(volumeTouchListener)

        }

        // The unpressed image is chosen by dark mode, like the pressed one, and is set whatever
        // the value of state.
        val dark = AppUtils.isDarkMode(resources)
        val img = if (dark)
            R.drawable.external_tv_select_tv_unpressed_night
        else
            R.drawable.external_tv_select_tv_unpressed_day

        Glide.with(b.root.context).load(img).into(b.selectTVIV)
    }

}
