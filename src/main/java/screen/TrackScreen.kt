package screen

/** The screen the track preview sits on is the slideshow screen. */
typealias TrackScreen = app.slideshow.SlideshowFragment
