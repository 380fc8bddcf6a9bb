/*
 * Listens to a seek bar in one of two roles chosen by mode. In mode 0 the host is a
 * SlideshowFragment, and each change places a tooltip balloon over the thumb showing the value.
 * The fragment's balloon field is the shared state: it is built on first use and reused after
 * that, and the dismiss listener clears it, so the next change builds a fresh balloon. Releasing
 * the thumb launches BalloonDismissJob, which hides the balloon after one second. In any other
 * mode the host is a TrackPreviewView: the start and stop of a drag set and clear isDragging,
 * changes update the progress text, and release seeks the player.
 */
package app.slideshow

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bravovik.remoteforhathway.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.music.SlideshowPlayer
import app.music.TrackPreviewView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Mode 0 drives the fragment's value tooltip. Any other mode updates a TrackPreviewView.
 */
class SeekBarListener(
  private val host: Any,
  private val mode: Int,
) : SeekBar.OnSeekBarChangeListener {
  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    when (mode) {
      0 -> {
        // Before layout the width is 0 and the thumb offset cannot be computed, so nothing is
        // shown.
        if (seekBar.measuredWidth == 0) return
        val fragment = host as SlideshowFragment
        val context = fragment.context ?: return
        // The reference is a Ref so that BalloonShowJob, launched below, receives the same holder
        // that this call fills in.
        val balloon: Ref.ObjectRef<Balloon> = Ref.ObjectRef()

        if (fragment.balloon != null) {
          balloon.element = fragment.balloon!!
        } else {
          // tooltip that shows the seek bar's value above the thumb
          val builder = Balloon.Builder(context)
          // Dimensions are given in dp and converted to pixels with the system display metrics,
          // then rounded; for example, 10dp at density 2 is 20px.
          builder.arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
          val wrap = Int.MIN_VALUE.toFloat()
          builder.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, wrap, Resources.getSystem().displayMetrics).roundToInt()
          builder.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, wrap, Resources.getSystem().displayMetrics).roundToInt()
          builder.arrowPosition = 0.5f
          val padding = 4f
          builder.paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
          builder.paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
          builder.paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
          builder.paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, Resources.getSystem().displayMetrics).roundToInt()
          builder.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
          builder.backgroundColor = ContextCompat.getColor(context, R.color.colorTooltipBackground)
          builder.textColor = ContextCompat.getColor(context, R.color.colorTooltipText)
          builder.balloonAnimation = BalloonAnimation.NONE
          builder.textTypefaceObject = ResourcesCompat.getFont(context, R.font.satoshi_medium)!!
          builder.lifecycleOwner = builder.lifecycleOwner
          val created = builder.build()
          // Clearing the field on dismiss makes the next change build a new balloon instead of
          // reusing the dismissed one.
          created.setOnBalloonDismissListener { fragment.balloon = null }
          balloon.element = created
          fragment.balloon = created
        }

        val trackWidth = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        // The displayed value is progress plus 2, the same shift SlideshowOptionClick uses, so
        // progress 0 shows 2.
        val time = seekBar.progress + 2

        val text = "   " + time + "   "
        // Gives the thumb's x position minus about half the text width; for example, width 1000
        // with padding 20 on each side gives trackWidth 960, and progress 5 of max 10 gives 20 +
        // 4800/10 = 500. The text "   7   " has 7 characters, so at density 2 the shift is 7*2*2 =
        // 28 and the offset is 472; multiplying before dividing keeps the integer result exact.
        val offset = seekBar.paddingLeft + trackWidth * progress / seekBar.max - (
                text.length * 2 * Resources.getSystem().displayMetrics.density).toInt()

        try {
          (balloon.element.getContentView().findViewById<TextView>(R.id.balloon_text))!!
            .text = text
        } catch (e: Exception) {
          // A layout without balloon_text only prints the message, and the show or update below
          // still runs.
          println(e.localizedMessage)
        }

        // When the balloon is not showing, it starts transparent and BalloonShowJob handles it.
        // Otherwise update receives the new offset.
        if (!balloon.element.isShowing) {
          balloon.element.getContentView().alpha = 0f
          val shown = balloon.element
          // anchor the balloon to the seek bar at the thumb's offset
          shown.showAlignTop(seekBar, offset, 0)
          // The job runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
          // is destroyed.
          fragment.lifecycleScope.launch {
            BalloonShowJob(balloon, seekBar, offset)()
          }
        } else {
          // A balloon that is already showing is only moved to the new offset.
          balloon.element.update(seekBar, offset, 0)
        }
      }
      else -> {
        val holder = host as TrackPreviewView
        // Uses the raw progress, without the +2 shift of mode 0.
        holder.binding.progressTv.text = TrackPreviewView.formatProgress(progress)
      }
    }

  }

  override fun onStartTrackingTouch(seekBar: SeekBar) {
    when (mode) {
      0 -> {
      }
      else -> {
        val holder = host as TrackPreviewView
        holder.isDragging = true
      }
    }

  }

  override fun onStopTrackingTouch(seekBar: SeekBar) {
    when (mode) {
      0 -> {
        val fragment = host as SlideshowFragment

        // Each release launches its own delayed dismiss and does not cancel jobs from earlier
        // releases.
        fragment.lifecycleScope.launch {
          BalloonDismissJob(fragment)()
        }
      }
      else -> {
        val holder = host as TrackPreviewView
        val callback = holder.callback
        // With no callback nothing is seeked, but isDragging is still cleared below.
        if (callback != null) {
          val progress = seekBar.progress
          val controller = callback as SlideshowPlayer
          controller.isSeeking = true
          // Progress is multiplied by 1000 before seeking, so progress 42 seeks to 42000;
          // isSeeking is set even when player is null and no seek happens.
          controller.player?.seekTo(progress * 1000)
        }
        holder.isDragging = false
      }
    }

  }
}
