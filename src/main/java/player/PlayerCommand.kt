package player

/** Loads a video into the player at the given second (posted to the player's handler). */
class PlayerCommand(
    private val player: LegacyYouTubePlayerView.Player,
    private val videoId: String,
    private val seconds: Float,
    private val kind: Int
) : Runnable {
    override fun run() {
        player.loadVideo(videoId, seconds)
    }
}
