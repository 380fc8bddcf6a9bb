/*
 * Click handler for the search screen, with kind choosing its behavior. Kind 0 toggles edit mode
 * on the my-devices list, and any other value starts a search on the activity. The toggle reads
 * the adapter's editing flag. Leaving edit mode sets the Edit label, updates each row that has a
 * holder and fades out its title edit field. Entering edit mode sets the Done label and fades out
 * each such row's title text. The flag is flipped only after the loop over rows ends. If the
 * adapter or binding has not been set yet, the handler throws
 * UninitializedPropertyAccessException.
 */
package search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.search.SearchActivityNew;

import adload.AppUtilsKt;

import ui.ViewAnimations;

import databinding.ListItemSearchBinding;

import adapters.AvailableDeviceViewHolder;

import mydevices.MyDevicesAdapter;

import kotlin.jvm.internal.Intrinsics;

import mydevices.DeviceRenameAction;

import remotecontrol.ui.DeferredTask;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * 0 selects the edit toggle; every other value starts a search.
     */
    public final int kind;
    public final SearchActivityNew activity;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                final MyDevicesAdapter currentAdapter = this.activity.myDevicesListAdapter;
                if (currentAdapter == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("myDevicesListAdapter");
                    throw null;
                }

                // Check if edit needs to start or stop
                if (currentAdapter.editing) {
                    ViewAnimations.prepareEditMode(this.activity);
                    // The field is read again after prepareEditMode, with the same unset check.
                    final MyDevicesAdapter myDevicesAdapter = this.activity.myDevicesListAdapter;

                    final RecyclerView recyclerView;
                    if (myDevicesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myDevicesListAdapter");
                        throw null;
                    }

                    if (this.activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RecyclerView myDevicesRV = this.activity.binding.myDevicesRV;
                    Intrinsics.checkNotNullExpressionValue(myDevicesRV, "binding.myDevicesRV");
                    recyclerView = myDevicesRV;

                    if (this.activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView editTV = this.activity.binding.editTV;
                    Intrinsics.checkNotNullExpressionValue(editTV, "binding.editTV");
                    // Edit mode is ending, so the button shows Edit again.
                    editTV.setText(R.string.edit);

                    int itemCount;
                    // Visits positions 0 through itemCount inclusive; for example, 3 items visit
                    // 0, 1, 2 and 3. A position without a laid-out holder yields null and is
                    // skipped.
                    if ((itemCount = myDevicesAdapter.getItemCount()) >= 0) {
                        int i = 0;

                        while (true) {
                            ListItemSearchBinding itemBinding;
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(i);
                            AvailableDeviceViewHolder deviceHolder;

                            // Only AvailableDeviceViewHolder rows are handled; any other holder
                            // type counts as null.
                            if (holder instanceof AvailableDeviceViewHolder)
                                deviceHolder = (AvailableDeviceViewHolder) holder;
                            else deviceHolder = null;

                            if (deviceHolder != null) {
                                itemBinding = deviceHolder.binding;

                                MyDevicesAdapter.updateItem(itemBinding, false, true);
                                AppCompatEditText titleET = itemBinding.titleET;
                                Intrinsics.checkNotNullExpressionValue(titleET, "view.binding.titleET");
                                // Fades out the row's title edit field and passes a
                                // DeviceRenameAction built from this holder with 1.
                                AppUtilsKt.fadeOutWithDefaults(0, 4, 200L, titleET, new DeviceRenameAction(deviceHolder, 1));
                            }

                            if (i == itemCount) {
                                break;
                            }

                            ++i;
                        }
                    }
                    // The flag is cleared only after the loop, so rows are handled while the
                    // adapter still reports editing.
                    myDevicesAdapter.editing = false;
                } else {
                    if (this.activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RecyclerView recyclerView = this.activity.binding.myDevicesRV;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.myDevicesRV");

                    if (this.activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView editTV = this.activity.binding.editTV;
                    Intrinsics.checkNotNullExpressionValue(editTV, "binding.editTV");
                    // Edit mode is starting, so the button shows Done.
                    editTV.setText(R.string.done);

                    int itemCount;
                    // Same inclusive walk as above, over the current adapter's count.
                    if ((itemCount = currentAdapter.getItemCount()) >= 0) {
                        int position = 0;

                        while (true) {
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                            AvailableDeviceViewHolder deviceHolder;

                            if (holder instanceof AvailableDeviceViewHolder)
                                deviceHolder = (AvailableDeviceViewHolder) holder;
                            else deviceHolder = null;

                            if (deviceHolder != null) {
                                AppCompatTextView titleTV = deviceHolder.binding.titleTV;

                                Intrinsics.checkNotNullExpressionValue(titleTV, "view.binding.titleTV");
                                // Fades out the row's title text and passes a DeferredTask built
                                // from the holder, the adapter and 6.
                                AppUtilsKt.fadeOutWithDefaults(0, 4, 200L, titleTV, new DeferredTask(deviceHolder, currentAdapter, 6));
                            }

                            if (position == itemCount) {
                                break;
                            }

                            ++position;
                        }
                    }

                    // Set after the loop, mirroring the clear in the other branch.
                    currentAdapter.editing = true;
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Kinds other than 0 just start the search on the activity.
                this.activity.startSearch();
                return;
            }
        }



    }

    public SearchClickListener(SearchActivityNew activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
