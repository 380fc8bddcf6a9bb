package app.instructional

import app.progress.cell.SlideshowPlayer

/**
 * Runs when a dialog is dismissed. Kind 3: the slideshow music dialog closed, so its preview
 * music stops.
 */
class DismissLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> (target as SlideshowPlayer).stop()
        }
        return Unit
    }
}
