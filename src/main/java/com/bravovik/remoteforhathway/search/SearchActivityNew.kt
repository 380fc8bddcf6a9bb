/*
 * onCreate builds both lists and wires the buttons through the search click listeners. It then
 * sets the idle look, records SEARCH as the screen to reopen, posts the banner and starts
 * background checks of the last used device. onResume reloads My devices from
 * SavedContactableDevice, and a tap on a device ends in connectDevice, which opens
 * ConnectionActivity. The set* methods are the view side of the search: SearchViewModel's status
 * drives them, and stopSearch sends it back to idle.
 */
package com.bravovik.remoteforhathway.search

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SearchStripAdapter
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import com.bravovik.remoteforhathway.adapters.smart.tools.DeviceAsyncDiscovery
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.connect.ConnectionActivity
import com.bravovik.remoteforhathway.manualconnection.ManualConnectionActivity
import com.google.android.gms.ads.AdView
import databinding.ActivitySearchBinding
import mydevices.MyDevicesAdapter
import search.SearchActivityCallbacks
import search.SearchClickListener
import search.SearchStatus
import search.SearchViewClickListener
import search.SearchViewModel
import search.SearchViewModelFactory
import services.AppServices

/**
 * The device search: Search looks for boxes on the local network (found devices), My devices lists
 * the saved ones (Edit/Done to rename or remove); a tap on either connects. The gear opens settings.
 */
class SearchActivityNew : AppCompatActivity() {

    lateinit var binding: ActivitySearchBinding
    lateinit var availableDevicesListAdapter: SearchStripAdapter
    lateinit var myDevicesListAdapter: MyDevicesAdapter
    /**
     * Released in onDestroy, and only if it is still held.
     */
    var multicastLock: WifiManager.MulticastLock? = null
    var adView: AdView? = null

    /**
     * Made on first use and kept by the ViewModelProvider across rotations; viewModel() returns
     * the same instance to code that calls a function.
     */
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this, SearchViewModelFactory())[SearchViewModel::class.java]
    }

    fun viewModel(): SearchViewModel = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // SearchActivityCallbacks kind 0 handles the found devices; kinds 1 and 2 handle the saved
        // ones.
        availableDevicesListAdapter = SearchStripAdapter(SearchActivityCallbacks(this, 0))
        binding.availableDevicesRV.layoutManager = LinearLayoutManager(this)
        binding.availableDevicesRV.adapter = availableDevicesListAdapter

        // Starts empty and onResume fills it; the adapter is given myDevicesEmptyTV to show when
        // the list is empty.
        myDevicesListAdapter = MyDevicesAdapter(
            ArrayList(),
            SearchActivityCallbacks(this, 1),
            SearchActivityCallbacks(this, 2),
            binding.myDevicesEmptyTV
        )
        binding.myDevicesRV.layoutManager = LinearLayoutManager(this)
        binding.myDevicesRV.adapter = myDevicesListAdapter

        val searchClick = SearchViewClickListener(this, 0)
        binding.searchButton.setOnClickListener { searchClick(it) }
        val settingsClick = SearchViewClickListener(this, 1)
        binding.settingsIV.setOnClickListener { settingsClick(it) }
        binding.editTV.setOnClickListener(SearchClickListener(this, 0))
        binding.emptyTV.setOnClickListener(SearchClickListener(this, 1))
        binding.manualConnectionTV.setOnClickListener {
            startActivity(Intent(this, ManualConnectionActivity::class.java))
        }
        // The screen starts idle: no spinner, and the empty hint visible.
        setScanning(false)
        setEmptyVisible(true)

        // startup comes back to the search
        a_2.j().putString("last_opened_main_vc", "SEARCH")
        // the banner (DeferredTask kind 5), with the unit id startup saved
        a_2.j().getString("ADS_banner_main", null)?.let { binding.adsContainer.post(remotecontrol.ui.DeferredTask(this, it, 5)) }

        // the saved devices' addresses are checked in the background
        val discovery = DeviceAsyncDiscovery(applicationContext)
        // As a lifecycle observer, the discovery follows the activity's lifecycle.
        lifecycle.addObserver(discovery)
        // Only when a last used address was saved; nothing is scheduled otherwise.
        a_2.j().getString("last_used_device_ip", null)?.let { discovery.scheduleDiscovery(0, it, true) }
    }

    /** My devices shows what is saved now (a connection made from here adds its device). */
    override fun onResume() {
        super.onResume()
        // Skipped while editing, so a reload does not wipe the user's pending renames or removals.
        if (!myDevicesListAdapter.editing) {
            myDevicesListAdapter.items.clear()
            myDevicesListAdapter.items.addAll(SavedContactableDevice.loadAll())
            myDevicesListAdapter.notifyDataSetChanged()
            // Recomputed after the reload, so the empty text matches the new list.
            myDevicesListAdapter.updateEmptyState(binding.myDevicesRV)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        multicastLock?.let { if (it.isHeld) it.release() }
    }

    /** Starts a search, as a tap on Search does. */
    fun startSearch() {
        // performClick runs the same listener as a tap, so both paths start a search the same way.
        binding.searchButton.performClick()
    }

    /** Stops the running search; the status observer puts the screen back to idle. */
    fun stopSearch() {
        // Only a running search is reset; when the status is already IDLE nothing happens.
        if (searchViewModel.status.value != SearchStatus.IDLE) SearchViewModel.resetToIdle(searchViewModel)
    }

    fun connectDevice(device: AppServices) {
        // The device goes as the Serializable extra "device"; ConnectionActivity needs it, or it
        // finishes at once.
        startActivity(Intent(this, ConnectionActivity::class.java).putExtra("device", device))
    }

    /** The "nothing found yet" text, which also starts a search when tapped. */
    fun setEmptyVisible(visible: Boolean) {
        binding.emptyTV.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The found devices list. */
    fun setProgressVisible(visible: Boolean) {
        binding.availableDevicesRV.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Back to idle: the button searches again. */
    fun setSearchButtonEnabled(enabled: Boolean) {
        // Besides enabling, it puts back the Search label and hides the spinner, whatever was
        // shown before.
        binding.searchButton.isEnabled = enabled
        binding.searchButton.setText(R.string.search)
        setScanning(false)
    }

    /** The spinner and "scanning" text while a search runs. */
    fun setScanning(scanning: Boolean) {
        binding.progressBar.visibility = if (scanning) View.VISIBLE else View.GONE
        binding.scanningTV.visibility = if (scanning) View.VISIBLE else View.GONE
    }

    /** While a search runs the button stops it. */
    fun setSearchEnabled(enabled: Boolean) {
        // true gives the Search label and false the Stop label; the enabled state is left alone.
        binding.searchButton.setText(if (enabled) R.string.search else R.string.stop)
    }
}
