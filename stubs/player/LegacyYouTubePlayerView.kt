// Stand-in for the YouTube player library's internal LegacyYouTubePlayerView (internal in the served AAR), under the code's
// member names: only what app/instructional/DispatchLambda.kt reads.
package player

import android.os.Handler
import android.os.Looper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError

class LegacyYouTubePlayerView {
    /** Whether the player was initialised. */
    var q = false

    /** The initialisation to run. */
    var r: Any? = null

    val youTubePlayer = Player()

    /** The saved playback state to resume. */
    val d = ResumeState()

    class Player {
        val mainHandler = Handler(Looper.getMainLooper())

        // The body is empty in this stub, whereas the library's loadVideo loads the video and
        // plays it from seconds.
        fun loadVideo(videoId: String, seconds: Float) {}
    }

    class ResumeState {
        var videoId: String? = null
        var wasPlaying = false
        var canLoad = false
        var currentSecond = 0f
        var error: PlayerError? = null
    }
}
