/*
 * LiveData observer for the search screen, with kind choosing what it receives: 0 gets a list of
 * devices, and any other value gets a count. For a list, it shows the empty state when the
 * incoming list is empty. It then merges the incoming devices ahead of the adapter's current
 * items, keeps the first entry for each address, replaces the adapter's items and refreshes the
 * whole list. For a count, a positive value shows a short toast with a message and the number.
 */
package search;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.search.SearchActivityNew;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapters.SearchStripAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import services.AppServices;

public final class SearchResultObserver implements Observer {
    @Override
    public final void onChanged(Object result) {
        switch (kind){
            case 0:{
                final List masterDevicesList = (List) result;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(masterDevicesList, "it");
                // The empty state follows the incoming list, not the merged result.
                boolean isEmpty = masterDevicesList.isEmpty();
                final SearchActivityNew activity = this.activity;
                activity.setEmptyVisible(isEmpty);
                final SearchStripAdapter availableDevicesListAdapter;
                if ((availableDevicesListAdapter = this.activity.availableDevicesListAdapter) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("availableDevicesListAdapter");
                    throw null;
                }
                System.out.println(masterDevicesList);

                final ArrayList items = availableDevicesListAdapter.items;
                // Incoming devices come first, so they win over older entries with the same
                // address. For example, incoming [A at x] with existing [B at x, C at y] gives [A
                // at x, C at y].
                final ArrayList merged = new ArrayList(CollectionsKt.plus((Iterable) masterDevicesList, items));

                // Keep only the first device for each address
                Set newSet = new HashSet();
                List finalList = new ArrayList();

                for (Object obj : merged){
                    // Every element must be an AppServices, or the cast throws.
                    AppServices host = (AppServices) obj;
                    String fingerprint = host.address;
                    if (newSet.add(fingerprint))
                        finalList.add(obj);
                }

                // A new list replaces the old one, and the adapter is then fully refreshed.
                availableDevicesListAdapter.items = new ArrayList(finalList);
                availableDevicesListAdapter.notifyDataSetChanged();

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The result must be an Integer; zero or a negative value shows nothing.
                if ((int)result > 0) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.hold_on_using_engine) + " " + result, Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }

    }

    public final int kind;
    public final SearchActivityNew activity;

    public SearchResultObserver(SearchActivityNew activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
