/*
 * Touches on the pad image become remote actions sent through the activity. Taps are counted and
 * sent as one tap action once no new touch begins within TAP_WINDOW ms of the last lift. A touch
 * held LONG_PRESS ms without moving sends back instead, and a slide or scroll cancels both the
 * long press and the tap. View setup links the top strip presenter both ways and loads the pad
 * background. Destroying the view drops any pending tap or long press.
 */
package app.touchpad

import action.BackAction
import action.TouchPadSurfaceNavigate
import action.TouchPadSurfaceScrolled
import action.TouchPadSurfaceTap
import action.UiAction
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.room.e_2
import app.instructional.InstructionalPresentationView
import app.purchase.ButtonStyle
import app.telsalia.util.ActionLambda
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import com.bravovik.remoteforhathway.topstrip.top.TopStripView
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.internal.a_2
import databinding.LearnMoreInputBinding
import app.feature.Feature
import kotlin.jvm.internal.Ref
import topstrip.TopStripHost
import topstrip.TopStripPresenter
import kotlin.math.abs
import com.bravovik.remoteforhathway.App
import remote.CastingRemote

/**
 * The touchpad: taps (1 select, 2 back, 3 home), a slide moves the focus one step per
 * [STEP] px in its direction, a two-finger vertical scroll changes the volume, a long press goes
 * back. The top strip of shortcut keys sits above the pad. The tutorial opens on the first visit.
 */
class TouchPadFragment : Fragment(), ChildFragment, TopStripHost {

    /**
     * Null outside the view's lifetime.
     */
    @JvmField
    var binding: LearnMoreInputBinding? = null

    val presentationController = PresentationState()

    val stripPresenter = TopStripPresenter()

    /**
     * Runs the delayed tap and long-press runnables on the main thread, the same thread as the
     * touch handling, so all of them share the counters in turn.
     */
    private val tapHandler = Handler(Looper.getMainLooper())
    /**
     * Lifts counted since the last send; reset to 0 each time sendTaps runs.
     */
    private var taps = 0
    /**
     * Reference point of the current slide, moved forward after each step.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Set once the touch slides or a second finger lands; a touch that moved is not counted as a
     * tap.
     */
    private var moved = false
    private var longPressed = false
    /**
     * Y of the first pointer at the last volume step.
     */
    private var scrollY = 0f
    /**
     * Sends nothing when no tap was counted, so an extra run does no harm.
     */
    private val sendTaps = Runnable {
        if (taps > 0) send(TouchPadSurfaceTap(taps))
        taps = 0
    }
    /**
     * longPressed is set before sending, so the coming lift is not also counted as a tap.
     */
    private val longPress = Runnable {
        longPressed = true
        send(BackAction.INSTANCE)
    }

    override fun getFeatureType(): Feature = Feature.TOUCH_PAD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_touch_pad, container, false) as ConstraintLayout
        // The binding is built by hand from views of the inflated layout.
        val b = LearnMoreInputBinding(root, root.findViewById<ConstraintLayout>(R.id.container), root.findViewById<View>(R.id.touchAreaIV))
        binding = b
        // The presenter and the strip point at each other, and this fragment is the presenter's
        // host.
        stripPresenter.host = this
        val strip = root.findViewById<TopStripView>(R.id.topStripView)!!
        stripPresenter.topStripView = strip
        strip.presenter = stripPresenter
        return root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing is set up if the binding is already gone.
        val b = binding ?: return
        // The background drawable goes into an IntRef and is posted, so it is applied on a later
        // main-thread pass, after this method returns.
        val res = Ref.IntRef()
        res.element = R.drawable.touch_pad_background
        b.touchAreaIV!!.post(e_2(res, b, this, 11))
        b.touchAreaIV!!.setOnTouchListener { _, event -> onPadTouch(event) }
        val settings = a_2.j()
        // The tutorial is about the box's screen: it opens on the first visit with the box connected.
        val connected = (App.currentRemote as? CastingRemote)?.device != null
        // The flag is saved before the tutorial opens, so the tutorial opens at most once, even if
        // the screen is left at once.
        if (connected && !settings.preferences.getBoolean("touch_pad_tutorial_shown", false)) {
            settings.preferences.edit().putBoolean("touch_pad_tutorial_shown", true).apply()
            ActionLambda(this, 24).invoke(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every pending tap and long press, so none is sent after the view is gone.
        tapHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    private fun onPadTouch(event: MotionEvent): Boolean {
        // actionMasked keeps the event kind apart from the pointer index.
        when (event.actionMasked) {
            // A new touch cancels a pending tap send, so quick taps keep adding up. It also starts
            // the long-press timer.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                longPressed = false
                tapHandler.removeCallbacks(sendTaps)
                tapHandler.postDelayed(longPress, LONG_PRESS)
            }
            // A second finger turns the gesture into a scroll. It can no longer be a long press or
            // a tap, and the scroll is measured from the first pointer's current Y.
            MotionEvent.ACTION_POINTER_DOWN -> {
                tapHandler.removeCallbacks(longPress)
                moved = true
                scrollY = event.getY(0)
            }
            MotionEvent.ACTION_MOVE -> {
                // For a two-finger scroll, dy = -95 gives 2 steps UP. The reference then jumps to
                // the current Y, so the 15 px remainder is not carried over.
                if (event.pointerCount >= 2) {
                    val dy = event.getY(0) - scrollY
                    if (abs(dy) >= STEP) {
                        val steps = (abs(dy) / STEP).toInt()
                        send(TouchPadSurfaceScrolled(steps, if (dy < 0) UP else DOWN))
                        scrollY = event.getY(0)
                    }
                } else {
                    // A one-finger slide sends at most one step per move event, along the larger
                    // axis. dx = -50 and dy = 20 send LEFT; a tie goes vertical.
                    val dx = event.x - downX
                    val dy = event.y - downY
                    if (abs(dx) >= STEP || abs(dy) >= STEP) {
                        tapHandler.removeCallbacks(longPress)
                        moved = true
                        val direction = if (abs(dx) > abs(dy)) (if (dx < 0) LEFT else RIGHT) else (if (dy < 0) UP else DOWN)
                        send(TouchPadSurfaceNavigate(direction))
                        // The reference moves to the current point, so the next step needs another
                        // STEP px.
                        downX = event.x
                        downY = event.y
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A lift ends the long-press wait. A touch that neither moved nor sent back counts
                // as a tap, and sending waits TAP_WINDOW ms for another tap: two lifts 200 ms
                // apart send TouchPadSurfaceTap(2) 300 ms after the second lift.
                tapHandler.removeCallbacks(longPress)
                if (!moved && !longPressed) {
                    taps++
                    tapHandler.postDelayed(sendTaps, TAP_WINDOW)
                }
            }
            // A cancelled gesture only stops the long-press wait; taps already counted are still
            // sent.
            MotionEvent.ACTION_CANCEL -> tapHandler.removeCallbacks(longPress)
        }
        // Every event is consumed, so the pad keeps receiving the whole gesture.
        return true
    }

    /**
     * Actions are dropped when the activity is not a PelreLixParentDelegate.
     */
    private fun send(action: UiAction) {
        (activity as? PelreLixParentDelegate)?.dispatch(action, ButtonStyle.NORMAL_BUTTON, null)
    }

    /** Takes the tutorial away. */
    fun closeTutorial(presentation: InstructionalPresentationView) {
        (presentation.parent as? ViewGroup)?.removeView(presentation)
    }

    companion object {
        /**
         * Direction codes carried by the navigate and scroll actions.
         */
        const val LEFT = 0
        const val UP = 1
        const val RIGHT = 2
        const val DOWN = 3
        /**
         * Pixels of movement per step, for both slides and scrolls.
         */
        const val STEP = 40f
        /**
         * Milliseconds to wait after a lift for another tap.
         */
        const val TAP_WINDOW = 300L
        /**
         * Milliseconds a still touch must be held before back is sent.
         */
        const val LONG_PRESS = 700L

        @JvmStatic
        fun loadBackground(fragment: TouchPadFragment, binding: LearnMoreInputBinding, res: Int) {
            // Does nothing when the fragment is detached. The pad view must be an
            // AppCompatImageView, or the cast throws.
            val context = fragment.context ?: return
            Glide.with(context).load(res).into(binding.touchAreaIV as AppCompatImageView)
        }
    }
}
