package preview

/** The music list's controller is the slideshow player. */
typealias TrackPreviewController = app.music.SlideshowPlayer
