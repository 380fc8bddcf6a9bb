/*
 * YouTube player listener that, when the player is ready, loads the fixed id held in videoId and
 * then passes the player to the owning fragment.
 */
package ui.learnmore.input;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import util.Checks;

public final class YouTubePlayerListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final LearnMoreInputFragment callback;

    public YouTubePlayerListener(LearnMoreInputFragment callback) {
        this.videoId = "Mp8TkQud6WQ";
        this.callback = callback;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // The load is requested before setListener, so the fragment receives a player that has
        // already been asked to load the video.
        youTubePlayer.loadVideo(videoId, -1.0f);
        // the fragment keeps the player to pause it in onStop
        LearnMoreInputFragment fragment = callback;
        fragment.setListener(youTubePlayer);
    }
}
