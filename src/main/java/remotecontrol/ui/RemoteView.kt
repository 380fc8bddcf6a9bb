package remotecontrol.ui

import action.KeyCommand
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import adload.fadeIn
import app.purchase.ButtonStyle
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import databinding.RemoteBinding
import keys.RemoteKey

/**
 * The smart remote's keys: the d-pad (one touch area split into four pads), play/pause and the
 * volume rocker. Each key goes to the host activity, which sends it to the box.
 */
class RemoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: RemoteBinding? = null

    /** The tags of the pads and volume halves held down now. */
    val pressedTags: MutableCollection<Any?> = HashSet()

    /** The pad shown pressed by the last touch on the d-pad. */
    var touchPad: View? = null

    var playing = false

    val centerX: Float get() = (binding?.dpadContainer?.measuredWidth ?: 0) / 2f
    val centerY: Float get() = (binding?.dpadContainer?.measuredHeight ?: 0) / 2f

    init {
        val view = View.inflate(context, R.layout.remote_view, this)
        val b = RemoteBinding.bind(view)
        binding = b
        b.dpadContainer.setOnTouchListener(RemoteTouchListener(this, 0))
        b.vcrPlayIV.setOnTouchListener(RemoteTouchListener(this, 1))
        b.volumeContainer.setOnTouchListener(RemoteTouchListener(this, 2))
    }

    fun sendKey(key: RemoteKey) {
        (context as? PelreLixParentDelegate)?.dispatch(KeyCommand(key.name), ButtonStyle.NORMAL_BUTTON, null)
    }

    /** Shows the pad pressed until the finger lifts. */
    fun pressPad(iv: ImageView) {
        touchPad?.let { if (it !== iv) pressedTags.remove(it.tag) }
        touchPad = iv
        pressedTags.add(iv.tag)
        iv.fadeIn(100L)
    }

    /** A volume half: the key goes on the press; the pressed image fades after release. */
    fun handleVolumeTouch(event: MotionEvent, iv: ImageView, key: RemoteKey) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedTags.add(iv.tag)
                iv.fadeIn(100L)
                sendKey(key)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedTags.remove(iv.tag)
                postDelayed(DeferredTask(this, iv, 0), 150L)
            }
        }
    }
}
