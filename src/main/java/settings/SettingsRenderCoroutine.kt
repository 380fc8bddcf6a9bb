package settings

import com.bravovik.remoteforhathway.settings.SettingsActivity
import app.dialog.DisconnectDialogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.overlay.SettingsRenderer

/**
 * Only the dialog construction is forced onto Dispatchers.Main. SettingsRenderer.show runs in the
 * caller's context.
 */
suspend fun SettingsActivity.renderSettings() {
    // Create the DisconnectDialogCoroutine instance on the main thread
    val disconnectDialogDeferred = withContext(Dispatchers.Main) {
        DisconnectDialogCoroutine(this@renderSettings, null).invoke(this, null) as app.dialog.CentralChoiceDialogView
    }

    // Show it over the settings root view
    SettingsRenderer.show(
        disconnectDialogDeferred, binding.root
    )
}

/**
 * renderSettings as a launchable block for Java callers (SettingsClickListener):
 * launch(scope, null, SettingsRenderCoroutine(activity, null), 3).
 */
class SettingsRenderCoroutine(
    private val activity: SettingsActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { activity.renderSettings() }
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(completion)
    }
}
