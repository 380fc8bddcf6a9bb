// Stand-in for the YouTube player library's error enum under the invented name the code uses (the served
// android-youtube-player core AAR holds it as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError).
package playerstate

/** The kinds of error the YouTube player reports. */
enum class PlayerErrorKind { UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER }
