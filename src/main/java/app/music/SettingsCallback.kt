package app.music

/**
 * Who a track preview bar reports to (the slideshow player): it tells whether its track plays.
 */
interface SettingsCallback {
    val isPlaying: Boolean
}
