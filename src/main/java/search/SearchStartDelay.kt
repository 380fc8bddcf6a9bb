/*
 * Waits one second, then switches the scanning indicator on only if the search is still running.
 */
package search

import com.bravovik.remoteforhathway.search.SearchActivityNew
import kotlinx.coroutines.delay

class SearchStartDelay (val activity: SearchActivityNew) {

   suspend fun run() {
        delay(1000)
        if (activity.viewModel().status.value == SearchStatus.SEARCHING)
            activity.setScanning(true)
    }

}
