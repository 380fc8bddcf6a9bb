package search

import android.content.Context
import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter

/**
 * The discovery adapters a search runs, in order (one per protocol the app speaks).
 */
class SearchAdaptersLoader(val viewModel: SearchViewModel, val context: Context) {

    fun load(): List<BoxAdapter> = listOf(BoxAdapter(context))
}
