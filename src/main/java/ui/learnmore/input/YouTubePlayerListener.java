package ui.learnmore.input;

import playerapi.StopCallback;

import playerimpl.PlayerHost;
import playerimpl.StopRunnable;

import playerlisteners.AbstractPlayerListener;

import util.Checks;

public final class YouTubePlayerListener extends AbstractPlayerListener {
    public final String videoId;
    public final LearnMoreInputFragment callback;

    public YouTubePlayerListener(LearnMoreInputFragment callback) {
        this.videoId = "Mp8TkQud6WQ";
        this.callback = callback;
    }

    @Override
    public final void onReady(StopCallback youTubePlayer) {
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Assumes the player passed in is a PlayerHost; other implementations fail this cast.
        PlayerHost youTubePlayerImpl = (PlayerHost) youTubePlayer;
        // The StopRunnable is queued on the player's handler rather than run inline, and loadVideo
        // below is called straight away.
        youTubePlayerImpl.handler.post(new StopRunnable(youTubePlayerImpl, 0));
        youTubePlayerImpl.loadVideo(videoId, -1.0f);
        LearnMoreInputFragment fragment = callback;
        fragment.playerState = fragment.playerState;
    }
}
