/*
 * Exposes only the playing flag, which SlideshowPlayer sets in play and stop.
 */
package app.music

/**
 * Who a track preview bar reports to (the slideshow player): it tells whether its track plays.
 */
interface TrackPreviewCallback {
    val isPlaying: Boolean
}
