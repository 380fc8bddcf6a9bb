/*
 * Turns raw touches on a remote view into remote key presses, with mode choosing one of three
 * layouts: a four-way D-pad, a play/pause toggle or a two-halved volume rocker. The D-pad presses
 * a pad on ACTION_DOWN and sends the key only on ACTION_UP, removing the pad's tag from
 * pressedTags, which DeferredTask case 0 checks before fading a button. The volume rocker hands
 * press and release to handleVolumeTouch, swapping halves for right-to-left locales. D-pad and
 * volume consume an event only while the view's binding exists; play/pause always returns true.
 */
package remotecontrol.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.room.e_2
import adload.fadeOutWithDefaults
import com.bravovik.remoteforhathway.R
import keys.RemoteKey
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * mode is read on every touch and never changes after construction.
 */
class RemoteTouchListener(
    private val remoteView: RemoteView,
    private val mode: Int
) : View.OnTouchListener {

    /**
     * Handles [MotionEvent]s for the [remoteView], delegating to the appropriate logic
     * based on [mode].
     *
     * Modes:
     * - **0** — D-pad touch pad: divides the view into four triangular zones (left, up,
     *   right, down) and presses the matching pad on `ACTION_DOWN`; on `ACTION_UP` sends
     *   the corresponding remote key and plays a fade animation.
     * - **1** — VCR play/pause cycle: each `ACTION_DOWN` sends play or pause and
     *   swaps the button image to match the next state.
     * - **else** — Volume rocker: divides the view horizontally and passes the event on
     *   for [RemoteKey.VOLUP]/[RemoteKey.VOLDOWN], respecting RTL layout.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            // Dpad rect touch pad case
            0 -> {
                // With no binding the event is declined by returning false.
                remoteView.binding?.run {

                    // on up
                    if (event.action == MotionEvent.ACTION_UP) {
                        // touchPad holds the pad pressed on the last ACTION_DOWN; its tag text
                        // must parse to an Int, and values other than 1 to 4 send no key but still
                        // fade the pad.
                        remoteView.touchPad?.run {
                            val tag = tag
                            remoteView.pressedTags.remove(tag)
                            when (tag.toString().toInt()) {
                                1 -> remoteView.sendKey(RemoteKey.LEFT)
                                2 -> remoteView.sendKey(RemoteKey.UP)
                                3 -> remoteView.sendKey(RemoteKey.RIGHT)
                                4 -> remoteView.sendKey(RemoteKey.DOWN)
                            }
                            fadeOutWithDefaults(v = this)
                        }
                    }

                    // on down
                    else if (event.action == MotionEvent.ACTION_DOWN) {
                        // The view is split into quadrants at centerX and centerY, and within each
                        // quadrant the nearer outer edge picks the pad. Top-left: x < y means
                        // closer to the left edge than the top, so (50, 150) presses left and
                        // (150, 50) presses up; a tie goes up.
                        if (event.x < remoteView.centerX && event.y < remoteView.centerY) {
                            if (event.x < event.y) {
                                remoteView.pressPad(leftIV)
                            } else {
                                remoteView.pressPad(upIV)
                            }
                        } else if (event.x < remoteView.centerX) {
                            // Bottom-left weighs distance to the left edge against distance to the
                            // bottom edge, measuredHeight - y.
                            if (event.x < v.measuredHeight - event.y) {
                                remoteView.pressPad(leftIV)
                            } else {
                                remoteView.pressPad(downIV)
                            }
                        } else if (event.y < remoteView.centerY) {
                            // Top-right weighs distance to the right edge, measuredWidth - x,
                            // against distance to the top.
                            if (v.measuredWidth - event.x < event.y) {
                                remoteView.pressPad(rightIV)
                            } else {
                                remoteView.pressPad(upIV)
                            }
                        } else {
                            // Bottom-right: the right edge wins only when strictly nearer than the
                            // bottom, so ties press down.
                            if (v.measuredWidth - event.x < v.measuredHeight - event.y) {
                                remoteView.pressPad(rightIV)
                            } else {
                                remoteView.pressPad(downIV)
                            }
                        }
                    }
                    // Other actions such as ACTION_MOVE also reach here and are consumed without
                    // effect.
                    return true
                }
                return false
            }

            // vcr
            1 -> {
                if (event.action == MotionEvent.ACTION_DOWN && remoteView.context != null) {
                    // Context and drawable id are boxed in Ref holders and handed, with the
                    // binding and 8, to e_2, which is passed to the fade as its end runnable.
                    val context = Ref.ObjectRef<Context?>()
                    context.element = remoteView.context
                    val drawable = Ref.IntRef()
                    // The key sent and the next image both follow playing before the toggle: while
                    // playing it sends PLAY and picks media_vcr_pause, then playing flips to
                    // false.
                    if (remoteView.playing) {
                        remoteView.sendKey(RemoteKey.PLAY)
                        drawable.element = R.drawable.media_vcr_pause
                    } else {
                        remoteView.sendKey(RemoteKey.PAUSE)
                        drawable.element = R.drawable.media_vcr_play
                    }
                    remoteView.playing = !remoteView.playing

                    remoteView.binding?.run {
                        fadeOutWithDefaults(
                            v = vcrPlayIV,
                            endRunnable = e_2(context, drawable, this, 8)
                        )
                    }
                }
                // Returns true for every action, including when context is null, so no touch falls
                // through.
                return true
            }

            // vol up / down
            else -> {
                remoteView.binding?.run {
                    return when {
                        // Split at half the measured width: on a 400 px view x = 150 is the left
                        // half, which is volume down in left-to-right locales and volume up in
                        // right-to-left ones.
                        event.x.toDouble() < v.measuredWidth * 0.5 -> {
                            // Direction comes from the default locale, not from the view's own
                            // layoutDirection.
                            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                remoteView.handleVolumeTouch(
                                    event = event,
                                    iv = volUpIV,
                                    key = RemoteKey.VOLUP
                                )

                            } else {
                                remoteView.handleVolumeTouch(
                                    event = event,
                                    iv = volDownIV,
                                    key = RemoteKey.VOLDOWN
                                )
                            }
                            true
                        }

                        else -> {
                            // The right half mirrors the left: volume up left-to-right, volume
                            // down right-to-left.
                            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                remoteView.handleVolumeTouch(
                                    event = event,
                                    iv = volDownIV,
                                    key = RemoteKey.VOLDOWN
                                )
                            } else {
                                remoteView.handleVolumeTouch(
                                    event = event,
                                    iv = volUpIV,
                                    key = RemoteKey.VOLUP
                                )
                            }
                            true
                        }
                    }
                }
                // Reached only when binding is null.
                return false
            }
        }
    }
}
