package search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import lf.k1_2;
import lf.s1_2;

import repository.SearchRepository;

public final class SearchViewModel extends ViewModel {

    public final SearchRepository repository;
    public s1_2 searchJob;

    public final MutableLiveData devices;
    public final MutableLiveData status;
    public final MutableLiveData count;

    public ArrayList foundDevices;

    public SearchViewModel(SearchRepository repository) {
        super();
        this.repository = repository;
        // devices is the repository's own LiveData, so repository updates reach its observers
        // directly.
        this.devices = repository.deviceList;
        this.status = new MutableLiveData<>(SearchStatus.IDLE);
        this.count = new MutableLiveData<>(0);
    }

    /**
     * Cancels a running search job if there is one; status becomes IDLE even when no job exists.
     */
    public static void resetToIdle(SearchViewModel viewModel){
        k1_2 job = viewModel.searchJob;
        if (job != null)
            job.a(null);
        System.out.println("search: status changed to IDLE!");
        // LiveData setValue must be called on the main thread.
        viewModel.status.setValue(SearchStatus.IDLE);
    }


}
