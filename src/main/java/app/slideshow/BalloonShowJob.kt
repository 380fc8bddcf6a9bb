/*
 * Must run inside a coroutine. It waits 50 ms, moves the balloon above the seek bar at the given
 * horizontal offset, then animates the balloon's content view to full opacity over 150 ms.
 */
package app.slideshow

import android.widget.SeekBar
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Fades the seek bar's tooltip in once it has been placed above the thumb (it is shown
 * transparent so it does not jump into place).
 */
class BalloonShowJob(
    private val balloon: Ref.ObjectRef<Balloon>,
    private val seekBar: SeekBar,
    private val offset: Int
) {
    suspend operator fun invoke() {
        delay(50)
        // The balloon is read through the Ref after the delay, so the one moved is whichever
        // balloon the Ref holds at that moment.
        balloon.element.update(seekBar, offset, 0)
        balloon.element.getContentView().animate().alpha(1f).setDuration(150L).start()
    }
}
