package app.pelrelix

import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Delayed refresh action implementation
 */
class DelayedRefreshCoroutine(
    private val activity: SmartPelreLixActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form the connection observer launches (its continuation is not kept). */
    constructor(activity: SmartPelreLixActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Refreshes the activity's content after a short delay
     */
    suspend fun run(context: CoroutineScope) {
        // Cancellable: if the coroutine is cancelled here, delay throws and the refresh never
        // runs.
        delay(200)
        // Skips the refresh when the given scope was cancelled during the wait.
        if (context.isActive)
            activity.refreshContent(activity.content)
    }

}
