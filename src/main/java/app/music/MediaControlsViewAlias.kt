package app.music

/** The slideshow's play/pause controls are the track preview bar. */
typealias MediaControlsView = TrackPreviewView

/** The slideshow card's progress holder is the track preview bar. */
typealias SlideshowCardHolder = TrackPreviewView
