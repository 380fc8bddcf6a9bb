package songsdialog

/** The music list dialog is the slideshow's bottom dialog. */
typealias SongsDialog = app.slideshow.SlideshowDialog
