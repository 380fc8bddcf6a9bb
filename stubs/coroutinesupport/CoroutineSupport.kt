// Stand-in for a kotlinx.coroutines internal (not reachable from app code) that adload/AppUtils.kt names.
package coroutinesupport

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A coroutine completed by an exception. */
class FailedResult(val handled: Boolean, val cause: Throwable)

/** A job with no body, completed by its owner. */
class StandaloneJob(parent: Job?) : CompletableJob by Job(parent)

object CoroutineExceptions {
    /** The last resort: hands the exception to the thread's uncaught exception handler. */
    @JvmStatic
    fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
        // Unlike kotlinx.coroutines, this skips the ServiceLoader handlers and calls only the
        // thread's handler.
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
