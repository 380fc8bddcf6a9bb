/*
 * Base for a fragment that shows slideshow video progress, keeping the latest fraction for
 * subclasses.
 */
package slideshow

import app.media.BaseFragment

/**
 * A screen that shows the progress of the slideshow video being made (0..1).
 */
abstract class SlideshowScreen : BaseFragment() {
    /**
     * Exposed as a plain field, so Java reads and writes it without accessors.
     */
    @JvmField
    var progress = 0f

    abstract fun showProgress(progress: Float)
}
