/*
 * Steps the fragment's progress dialog through ten loading messages at random intervals. It runs
 * as conversionJob from startLoadingAnimation and ends early when that job is cancelled.
 */
package app.document

import app.dialog.CentralProgressDialogView
import com.bravovik.remoteforhathway.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun FileCastFragment.progressLoadingJob() {
    var maxVal = 0F
    var currentProgress = 0F
    val progressDivider = 100
    val progressSteps = listOf(
        R.string.cast_file_loading_1,
        R.string.cast_file_loading_2,
        R.string.cast_file_loading_3,
        R.string.cast_file_loading_4,
        R.string.cast_file_loading_5,
        R.string.cast_file_loading_6,
        R.string.cast_file_loading_7,
        R.string.cast_file_loading_8,
        R.string.cast_file_loading_9,
        R.string.cast_file_loading_10,
    )

    // Ten steps divided by 100 gives 0.1, so step i shows 0.1 × (i + 1): from 0.1 at the first
    // step to 1.0 at the last.
    maxVal = progressSteps.size.toFloat() / progressDivider

    for (i in progressSteps.withIndex()) {
        // pause before showing each loading step
        delay(kotlin.random.Random.nextLong(800L, 1600L))
        if (!coroutineContext.isActive) return
        // With no dialog the step is skipped, but the loop keeps going.
        getProgressDialog()?.let {
            currentProgress = maxVal * (i.index + 1F)
            CentralProgressDialogView.showStatus(
                it, i.value, currentProgress
            )
        }
    }
}
