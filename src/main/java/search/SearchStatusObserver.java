/*
 * Watches the view model's search status and tears the search down when the status is IDLE. It
 * detaches the device and count observers, resets the count to 0 and detaches itself. It then
 * updates the empty state, the progress indicator and the search button on the activity. Any other
 * status does nothing.
 */
package search;

import androidx.lifecycle.Observer;

import com.bravovik.remoteforhathway.search.SearchActivityNew;

import adapters.SearchStripAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStatusObserver implements Observer {

    public final SearchActivityNew activity;
    public final Observer devicesObserver;
    public final Observer countObserver;

    public SearchStatusObserver(SearchActivityNew activity, SearchResultObserver devicesObserver, SearchResultObserver countObserver) {
        this.activity = activity;
        this.devicesObserver = devicesObserver;
        this.countObserver = countObserver;
    }

    @Override
    public final void onChanged(Object t) {
        SearchStatus status = (SearchStatus)t;
        Intrinsics.checkNotNullParameter(status, "it");
        switch(status) {
            case IDLE:{
                System.out.println("search: idle called!");
                this.activity.getSearchViewModel().devices.removeObserver(devicesObserver);
                this.activity.getSearchViewModel().count.removeObserver(countObserver);
                // The count observer is already detached, so resetting to 0 shows no toast.
                this.activity.getSearchViewModel().count.setValue(0);
                System.out.println("search: ovbserver removed!");
                // This observer detaches itself before IDLE is set again, so the setValue below
                // does not call back into it.
                this.activity.getSearchViewModel().status.removeObserver(this);
                this.activity.getSearchViewModel().status.setValue(SearchStatus.IDLE);

                if (this.activity.availableDevicesListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("availableDevicesListAdapter");
                    throw null;
                }

                SearchStripAdapter adapter = this.activity.availableDevicesListAdapter;
                // The empty state follows what the adapter currently lists.
                boolean isEmpty = adapter.getItemCount() == 0;

                SearchActivityNew searchActivity = this.activity;
                searchActivity.setEmptyVisible(isEmpty);

                searchActivity = this.activity;
                searchActivity.setProgressVisible(true);

                searchActivity = this.activity;
                searchActivity.setSearchButtonEnabled(true);
                return;
            }
        }
    }
}
