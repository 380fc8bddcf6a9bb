package app.slideshow

import kotlinx.coroutines.delay

/**
 * Hides the fragment's balloon one second after it is started.
 */
class BalloonDismissJob(private val fragment: SlideshowFragment) {
  suspend operator fun invoke() {
    // Suspends for one second. If the coroutine is cancelled meanwhile, dismiss is never called.
    delay(1000)
    fragment.balloon?.dismiss()
  }
}
