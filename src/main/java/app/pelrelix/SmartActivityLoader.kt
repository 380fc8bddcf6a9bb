package app.pelrelix

import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity
import dialogs.createChoiceDialog
import helpers.showChoiceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Smart activity [load] implementation.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class SmartActivityLoader (private val activity: SmartPelreLixActivity) {

    /**
     * Builds the dialog on the main thread and hands it to the activity
     */
    suspend fun load() {
        // Only building the dialog is switched to Main; this function resumes in the caller's
        // context afterwards.
        val choiceDialog = withContext(Dispatchers.Main) {
            createChoiceDialog(activity)
        }
        // Runs on whatever dispatcher called load, not necessarily Main.
        activity.showChoiceDialog(choiceDialog)
    }

}
