/*
 * Holds search state for the screen. devices is the repository's own device LiveData, status
 * starts at IDLE and count starts at 0. resetToIdle cancels the running search job if one exists,
 * then sets status to IDLE, which starts SearchStatusObserver's teardown while that observer is
 * registered.
 */
package search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import java.util.List;

import kotlinx.coroutines.Job;

import repository.SearchRepository;

import services.AppServices;

public final class SearchViewModel extends ViewModel {

    public final SearchRepository repository;
    public Job searchJob;

    public final MutableLiveData<List<AppServices>> devices;
    public final MutableLiveData<SearchStatus> status;
    public final MutableLiveData<Integer> count;

    /**
     * Null until LoadDevicesAction first creates it.
     */
    public ArrayList foundDevices;

    public SearchViewModel(SearchRepository repository) {
        super();
        this.repository = repository;
        // Shares the repository's LiveData object rather than wrapping it.
        this.devices = repository.deviceList;
        this.status = new MutableLiveData<>(SearchStatus.IDLE);
        this.count = new MutableLiveData<>(0);
    }

    public static void resetToIdle(SearchViewModel viewModel){
        Job job = viewModel.searchJob;
        // A null job means no search has started, so there is nothing to cancel.
        if (job != null)
            job.cancel(null);
        System.out.println("search: status changed to IDLE!");
        viewModel.status.setValue(SearchStatus.IDLE);
    }


}
