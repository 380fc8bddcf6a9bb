/*
 * Sets the controller's isSeeking back to false whenever the MediaPlayer it is registered on
 * reports that a seek has finished.
 */
package app.music

import android.media.MediaPlayer

/**
 * A seek from the preview bar has finished: the bar follows the player again.
 */
class SeekCompleteListener(private val controller: SlideshowPlayer, private val player: MediaPlayer) : MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: MediaPlayer) {
        controller.isSeeking = false
    }
}
