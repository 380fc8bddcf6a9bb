package databinding

/** The music list dialog's binding is the slideshow bottom dialog's. */
typealias SongsDialogBinding = SlideshowDialogBinding
