/*
 * Routes list callbacks from the search screen, choosing the action by the tag fixed at
 * construction. Tag 0 handles a picked found device, tag 1 a saved device, and any other tag a
 * removal request by list position. Each branch casts its argument to the type that its tag
 * expects, so a mismatched argument throws ClassCastException.
 */
package search

import adapters.AvailableDeviceViewHolder
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice
import com.bravovik.remoteforhathway.search.SearchActivityNew
import common.AdapterCallback
import settings.AppSettings
import adload.removeSavedDevice

class SearchActivityCallbacks(val receiver: SearchActivityNew, val tag: Int) : AdapterCallback {

    override fun invoke(any: Any?) {
        when(tag){
            0 -> {
                any as SmartDevice
                // A found device stops the running search before it connects, while a saved device
                // in branch 1 connects without stopping it.
                receiver.stopSearch()

                // mark that a device was connected at least once
                AppSettings.setFlag(a_2.j(), "connected_at_least_once")
                receiver.connectDevice(any)
            }
            1 -> {
                any as SavedContactableDevice
                val con = "connecting to: " +any.id
                print(con)
                receiver.connectDevice(any)
            }
            else-> {
                any as Int
                // Removal goes ahead only when the row at that layout position is currently an
                // AvailableDeviceViewHolder. Otherwise nothing changes.
                val vh = receiver.binding.myDevicesRV.findViewHolderForLayoutPosition(any)
                if(vh is AvailableDeviceViewHolder) {
                    // The item leaves the adapter list first. Its id, when not null, is then
                    // removed from saved storage, and the whole list is redrawn with its empty
                    // state refreshed.
                    val item = receiver.myDevicesListAdapter.items.removeAt(any)
                    (item as SmartDevice).id?.let { removeSavedDevice(it) }
                    receiver.myDevicesListAdapter.notifyDataSetChanged()
                    receiver.myDevicesListAdapter.updateEmptyState(receiver.binding.myDevicesRV)
                }
            }
        }
    }
}
