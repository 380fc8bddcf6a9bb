package slideshow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the encoder's progress on the screen (launched on the main dispatcher).
 */
class ProgressUpdate(
    private val progress: Float,
    private val screen: SlideshowScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        screen.showProgress(progress)
        return Unit
    }
}
