/*
 * Handles clicks on the search screen by tag. Tag 0 toggles the search, and any other tag opens
 * settings with a sender_tag extra of 1. Starting a search needs status IDLE. It first takes a
 * multicast lock when the activity holds none, disables the controls and sets status to SEARCHING.
 * It then wires the status, device and count observers, clears the old results, and launches the
 * adapter scan on the view model's IO scope plus a delayed indicator on the activity's scope. Any
 * other status stops the search.
 */
package search

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bravovik.remoteforhathway.search.SearchActivityNew
import com.bravovik.remoteforhathway.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewClickListener(val activity: SearchActivityNew, val tag: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when(tag){
            0 -> {
                if (activity.viewModel().status.value == SearchStatus.IDLE) {

                    // Creation and acquisition run only while the activity has no lock stored.
                    // Once one is stored, later searches skip this block.
                    if(activity.multicastLock == null) {
                        // initialize a multicast lock
                        try {
                            val wifi =
                                activity.getSystemService(Context.WIFI_SERVICE) as WifiManager;
                            activity.multicastLock = wifi.createMulticastLock("abc")
                        } catch (e: Exception) {
                            // do nothing. Sometimes the multicast lock is not initializable
                        }

                        try {
                            // Acquire is skipped when the lock is already held. Any exception here
                            // is printed, and the search still starts.
                            if (!activity.multicastLock!!.isHeld) {
                                activity.multicastLock!!.setReferenceCounted(true)
                                activity.multicastLock!!.acquire()
                            }
                        } catch (e: Exception) {
                            println(e)
                        }
                    }

                    // update View
                    activity.setScanning(false)
                    // The indicator stays off here. SearchStartDelay turns it on after one second
                    // if the status is still SEARCHING.
                    activity.setSearchEnabled(false)

                    // define observers
                    // found device
                    val foundDeviceObserver = SearchResultObserver(
                        activity,
                        0
                    )

                    // search progress
                    val searchProgressObserver = SearchResultObserver(
                        activity,
                        1
                    )

                    // set search to running
                    activity.viewModel().status.value = SearchStatus.SEARCHING
                    println("search: status changed to 'searching'")

                    // Status is set to SEARCHING before this observer is attached, so SEARCHING is
                    // the current value when observation begins.
                    activity.viewModel().status.observe(
                        activity, SearchStatusObserver(
                            activity,
                            foundDeviceObserver,
                            searchProgressObserver
                        )
                    )
                    println("search: observing search status from search activity")

                    // clear values
                    activity.availableDevicesListAdapter.items.clear()
                    // Old results are cleared before the device and count observers attach, so
                    // earlier devices are not shown for the new search.
                    activity.availableDevicesListAdapter.notifyDataSetChanged()
                    activity.viewModel().repository.isSearching = true
                    activity.viewModel().devices.observe(activity, foundDeviceObserver)
                    activity.viewModel().count.observe(activity, searchProgressObserver)

                    // start the search in the view model
                    val viewModel = activity.viewModel()
                    // Must be reset before launch: the scanner adds 1 to count.value with !!.
                    viewModel.count.value = 0
                    // The job is stored on the view model. The scan gets this coroutine's scope so
                    // that it can check isActive between adapters.
                    viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        SearchAdaptersScanner(viewModel, activity).scan(this)
                    }
                    // The one-second wait runs on the activity's lifecycle scope, not the view
                    // model's.
                    activity.lifecycleScope.launch {
                        SearchStartDelay(activity).run()
                    }
                } else {
                    activity.stopSearch()
                }
            }
            else -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java)
                    .putExtra("sender_tag", 1))
            }
        }
    }
}
