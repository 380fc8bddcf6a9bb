package repository

import androidx.lifecycle.MutableLiveData
import services.AppServices

/**
 * Holds what the device search found (one shared instance, made by SearchViewModelFactory).
 */
class SearchRepository {

    /** The devices found by the running search, as the adapters post them. */
    @JvmField
    val deviceList = MutableLiveData<List<AppServices>>()

    /** A new search starts from an empty list. */
    var isSearching = false
        set(value) {
            field = value
            if (value) deviceList.value = ArrayList()
        }

    companion object {
        var instance: SearchRepository? = null
    }
}
