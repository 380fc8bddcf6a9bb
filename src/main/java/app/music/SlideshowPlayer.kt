/*
 * Owns the slideshow's music. select downloads a track into the cache, prepares the current player
 * on it and starts it once it is prepared. play starts the player plus a one-second main-thread
 * tick that copies the position to the preview bar, and stop ends the tick and releases the
 * player. player is assigned from outside, and select and play return at once while it is null.
 */
package app.music

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DispatchLambda
import app.slideshow.SlideshowFragment
import app.slideshow.SlideshowDialog
import slideshow.MusicPlayer
import tracks.Track
import java.io.File

/**
 * The slideshow's music: the list of tracks (musicChoice) in the music dialog, and the chosen
 * track played with its preview bar (play/pause, seek, seconds).
 */
class SlideshowPlayer(val host: SlideshowFragment?) : TrackPreviewCallback {

    /** The player of the chosen track; made when the music dialog opens. */
    var player: MusicPlayer? = null
    val mediaPlayer: MediaPlayer? get() = player

    var isSeeking = false
    override var isPlaying = false
    /**
     * Main-thread handler that carries the position tick; stop removes everything posted to it.
     */
    val handler = Handler(Looper.getMainLooper())

    val musicChoice = MusicChoice(this)
    val songsPresenter: MusicChoice get() = musicChoice

    var previewView: TrackPreviewView? = null
    var track: Track? = null

    /** Scrolls the music list slowly while a track plays. */
    class Scroller {
        private var running: Runnable? = null

        /**
         * Cancels any earlier loop first, so at most one runs per Scroller; the step then reposts
         * itself, scrolling 2 px every 100 ms (20 px a second) until stop.
         */
        fun start(rv: RecyclerView) {
            stop(rv)
            val step = object : Runnable {
                override fun run() {
                    rv.smoothScrollBy(0, 2)
                    rv.postDelayed(this, 100L)
                }
            }
            running = step
            rv.post(step)
        }

        fun stop(rv: RecyclerView) {
            running?.let { rv.removeCallbacks(it) }
            running = null
        }
    }

    class State {
        val scroller = Scroller()
    }

    val state = State()

    /** Stops the music before the slideshow is cast. */
    fun prepare() {
        stop()
    }

    fun stop() {
        // Cleared first so that a tick already queued returns without rescheduling itself.
        isPlaying = false
        handler.removeCallbacksAndMessages(null)
        player?.let {
            // stop throws IllegalStateException in player states where it is not allowed; that is
            // ignored so that release still runs.
            try { it.stop() } catch (e: IllegalStateException) { }
            it.release()
        }
        player = null
    }

    /** Plays (or resumes) the chosen track and counts its seconds on the preview bar. */
    fun play() {
        val mp = player ?: return
        mp.start()
        isPlaying = true
        val tick = object : Runnable {
            override fun run() {
                if (!isPlaying) return
                // Whole seconds, e.g. a position of 61500 ms shows as 61; the bar is skipped while
                // the preview view's tracking flag is set.
                val seconds = (player?.currentPosition ?: 0) / 1000
                previewView?.let { if (!it.tracking) it.binding.timestampSeekBar.progress = seconds }
                handler.postDelayed(this, 1000L)
            }
        }
        handler.post(tick)
    }

    /** A track tapped in the list: its file is read from storage and played. */
    fun select(track: Track) {
        this.track = track
        // With no player the track is still remembered, but nothing is fetched.
        val mp = player ?: return
        // The size limit passed is 10 × 1024 × 1024 = 10485760 bytes.
        StorageRefs.root().child("slideshow/music").child(track.name).getBytes(10L * 1024 * 1024).addOnSuccessListener { bytes ->
            val context = host?.context ?: return@addOnSuccessListener
            // Reached only while the host still has a context; each download overwrites the cached
            // file of that track name.
            val file = File(context.cacheDir, "cast/music/${track.name}")
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            try {
                // reset returns a used player to its idle state, where setDataSource is allowed.
                mp.reset()
                mp.setDataSource(file.path)
                mp.setOnPreparedListener {
                    // Duration in whole seconds, e.g. 185000 ms gives 185.
                    DispatchLambda(this, track, 3).invoke(it.duration / 1000)
                    play()
                    updateControls()
                }
                mp.prepareAsync()
            } catch (e: Exception) {
                println("SlideshowPlayer: ${track.name}: ${e.message}")
            }
        }
    }

    fun findControls(): TrackPreviewView? = previewView

    fun findDialog(): SlideshowDialog? = host?.dialogHolder?.shownDialog as? SlideshowDialog

    fun updateControls() {
        findControls()?.update()
    }

    fun notifyChanged() {
        musicChoice.items.notifyItemRangeChanged(0, musicChoice.items.itemCount)
    }
}
