/*
 * Scans the packaged remote directories once in onCreate and keeps only those with a
 * properties.json whose category matches a RemoteCategory. It passes them, with their raw
 * properties and device lists, to the carousel adapter. The ZenveZaView getters and setters expose
 * the carousel, the indicator and the position to RemotesScrollListener and the adapter. Selecting
 * a remote runs onRemoteSelected, which loads it off the main thread and passes it to uploadJob;
 * onUploaded then picks the screen from the stored session state.
 */
package com.bravovik.remoteforhathway.zenveza

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ads.AdsController
import app.remote.RemoteUtils
import app.telsalia.util.ActionLambda
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.instructionsnew.InstructionsActivityNew
import com.bravovik.remoteforhathway.pelrelix.types.ir.builtin.PelreLixIRActivity
import com.bravovik.remoteforhathway.pelrelix.types.ir.input.PelreLixIRInputActivity
import com.bravovik.remoteforhathway.search.SearchActivityNew
import com.google.android.gms.ads.AdView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import databinding.ActivityZenvezaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.relex.circleindicator.CircleIndicator2
import navigation.SessionState
import org.json.JSONArray
import org.json.JSONObject
import remote.FileSource
import remote.RemoteCategory
import remoteadapter.RemoteSelectAdapter
import remotecontrol.ui.DeferredTask
import settings.AppSettings
import xml.SharedXmlBank
import zenveza.RemotesScrollListener
import zenveza.ZenveZaView
import zenveza.uploadJob

/**
 * The remote selection: the remotes packaged under remotes/dirs in a carousel, a help dialog
 * behind the "TV ?" icon, and the settings. Picking a remote stores its files and opens its screen
 * for the current session state.
 */
class ZenveZaActivity : AppCompatActivity(), ZenveZaView {

    lateinit var binding: ActivityZenvezaBinding

    var adView: AdView? = null

    private var zenveZaAdapter: RemoteSelectAdapter? = null

    private var currRVPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZenvezaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val remotes = ArrayList<FileSource?>()
        // Raw properties.json text, keyed by remote id.
        val configs = HashMap<String, String>()
        // Connected device names joined into one string and keyed by remote id; remotes without
        // the file have no entry.
        val devices = HashMap<String, String>()
        // A null listing is treated as no remotes.
        for (dir in AdsController.listFiles(this, "remotes/dirs", true) ?: emptyList()) {
            // Directories without a readable properties.json are skipped.
            val properties = readAsset("${dir.path}/properties.json") ?: continue
            val categoryKey = JSONObject(properties).optString("category")
            // A category key that matches no RemoteCategory skips the directory.
            val category = RemoteCategory.values().find { it.key == categoryKey } ?: continue
            val remote = FileSource(dir.name, category)
            remotes.add(remote)
            configs[remote.id] = properties
            readAsset("${dir.path}/connected_devices.json")?.let { json ->
                val list = JSONArray(json)
                // A JSON list ["A","B"] becomes "A, B".
                devices[remote.id] = (0 until list.length()).joinToString(", ") { list.getString(it) }
            }
        }
        // Set through the ZenveZaView setter, so getZenveZaAdapter returns this same adapter.
        setZenveZaAdapter(RemoteSelectAdapter(remotes, configs, devices, this))
        binding.remotesRV.adapter = zenveZaAdapter
        // The listener gets both the carousel and this view.
        binding.remotesRV.addOnItemChangedListener(RemotesScrollListener(binding.remotesRV, this))
        // One dot per remote, starting at the first.
        binding.scrollIndicator.createIndicators(remotes.size, 0)

        // The help dialog is shown and hidden only by toggling its visibility.
        binding.tvQuestionMarkIV.setOnClickListener { binding.helpDialogParentView.visibility = View.VISIBLE }
        binding.helpCloseTV.setOnClickListener { binding.helpDialogParentView.visibility = View.GONE }
        val openSettings = ActionLambda(this, 20)
        // ActionLambda kind 20 handles the tap on the settings icon.
        binding.settingsIV.setOnClickListener { openSettings.invoke(it) }

        // Starts the carousel at the first remote; does nothing when there are none.
        resetScroll()

        // the banner (DeferredTask kind 4), with the unit id startup saved
        App.settings?.getString("ADS_" + SharedXmlBank.adKey(SharedXmlBank.bannerId("main")), null)?.let { adId ->
            binding.adsContainer.post(DeferredTask(this, adId, 4))
        }
    }

    /**
     * Any IOException, such as a missing file, yields null so callers can skip the entry.
     */
    private fun readAsset(path: String): String? = try {
        assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        null
    }

    override fun getZenveZaAdapter(): RemoteSelectAdapter? = zenveZaAdapter

    override fun setZenveZaAdapter(adapter: RemoteSelectAdapter?) {
        zenveZaAdapter = adapter
    }

    override fun getRemotesRV(): DiscreteScrollView = binding.remotesRV

    override fun getScrollIndicator(): CircleIndicator2 = binding.scrollIndicator

    /** Shows the remote the carousel settled on. */
    override fun bindRemote(remoteFile: FileSource) {
        binding.remoteTitleTV.text = remoteFile.name
    }

    override fun getCurrRVPosition(): Int = currRVPosition

    override fun setCurrRVPosition(position: Int) {
        currRVPosition = position
        // Storing the position also moves the indicator, which keeps the two in step.
        binding.scrollIndicator.animatePageSelected(position)
    }

    override fun getActivity(): AppCompatActivity = this

    override fun resetScroll() {
        if ((zenveZaAdapter?.itemCount ?: 0) > 0) binding.remotesRV.scrollToPosition(0)
    }

    override fun getTVQuestionMark(): View = binding.tvQuestionMarkIV

    override fun getHelpDialogParentView(): ConstraintLayout = binding.helpDialogParentView

    /** Decrypts the picked remote's image, then stores its files (uploadJob). */
    override fun onRemoteSelected(remoteFile: FileSource) {
        // lifecycleScope cancels the load if the activity is destroyed.
        lifecycleScope.launch {
            // Loading runs on the IO dispatcher, and uploadJob then runs back on the main thread.
            val data = withContext(Dispatchers.IO) { RemoteUtils.loadDecryptedRemote(this@ZenveZaActivity, remoteFile) }
            uploadJob(data, remoteFile, this@ZenveZaActivity, this@ZenveZaActivity)
        }
    }

    /**
     * Opens the stored remote's screen for the session state; in Wi-Fi state the device search,
     * with the instructions before it until the first connection.
     */
    override fun onUploaded(remoteFile: FileSource) {
        val state = App.settings?.getString("curr_session_state_name", null)
        // No stored name, or a name that matches no state, falls to else and opens the IR screen.
        val screen = when (SessionState.values().find { it.name == state }) {
            SessionState.INPUT -> PelreLixIRInputActivity::class.java
            // Until connected_at_least_once is set, SMART opens the instructions instead of the
            // search.
            SessionState.SMART -> if (AppSettings.getBoolean(App.settings, "connected_at_least_once")) SearchActivityNew::class.java
                else InstructionsActivityNew::class.java
            else -> PelreLixIRActivity::class.java
        }
        // This activity is not finished here, so Back returns to the carousel.
        startActivity(Intent(this, screen))
    }
}
