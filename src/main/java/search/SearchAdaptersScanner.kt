package search

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import adload.postAfterDelay

class SearchAdaptersScanner (
    val viewModel : SearchViewModel,
    val context : Context
) {

    /**
     * Walks the adapters in load order while status stays SEARCHING. It returns early once the
     * status changes or the scope is cancelled. An empty list goes straight to the IDLE step.
     */
    suspend fun scan (scope : CoroutineScope) {
        // load the adapters on the main thread
        val adapters = withContext(Dispatchers.Main) {
            SearchAdaptersLoader(viewModel, context).load()
        }
        for (adapter in adapters) {
            checkNotNull(adapter)
            println("search: next adapter")
            if (viewModel.status.value == SearchStatus.SEARCHING) {

                // it means we still have search in air, so raise the counts
                println("search: raising value")
                // Checked before each count bump so a cancelled job stops posting progress.
                if (!scope.isActive) return
                // postValue because this runs off the main thread. counts must already be
                // non-null; the click listener sets it to 0 before launching.
                viewModel.count.postValue(viewModel.count.value!! + 1)
                println("search: starting search from SearchViewModel")

                adapter.search(viewModel)
                println("search: done searching in adapter")

                // return if we're no longer in search
            } else {
                println("search: in return in search view model")
                return
            }
        }
        println("search: done searching in all of the adapters")
        println(
            "search: need to change status? : " + (viewModel.status.value == SearchStatus.SEARCHING).toString()
        )

        // set IDLE after a short delay when all the adapters are done
        if (viewModel.status.value == SearchStatus.SEARCHING && scope.isActive) {
            println("search: done search in view model. Waiting half a second and setting idle")
        }
        postAfterDelay(viewModel.status, SearchStatus.IDLE, 500)

    }

}
