package playerstate

/** The kinds of error the YouTube player reports (stand-in for the player library's internal enum). */
enum class PlayerErrorKind { UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER }
