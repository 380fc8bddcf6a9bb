/*
 * Builds SearchViewModel for a ViewModelProvider, sharing one lazily created SearchRepository. Any
 * other class throws IllegalArgumentException.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.SearchRepository

class SearchViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {

            // Checking and creating under a class lock keeps concurrent create calls from building
            // two repositories.
            synchronized(SearchRepository::class) {
                if (SearchRepository.instance == null) {
                    SearchRepository.instance = SearchRepository()
                }
            }
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(SearchRepository.instance!!) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
