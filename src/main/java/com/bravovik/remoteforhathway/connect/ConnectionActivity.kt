/*
 * onCreate takes the device from the intent, makes it the app's current one, wires the three
 * ConnectClickHandler kinds and the back handler, then runs the retry handler to begin. proceed
 * runs connectJob on the IO dispatcher, and an IOException comes back on the main thread into
 * finishConnection. finishConnection either flips the view to the failed page or records the SMART
 * session and opens the smart remote after OPEN_REMOTE_DELAY. The ConnectViewModel holds the item
 * list and the state LiveData that stateObserver renders.
 */
package com.bravovik.remoteforhathway.connect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.document.BackPressHandler
import app.connect.ui.ActivityRef
import app.connect.ui.ConnectClickHandler
import app.connect.ui.ConnectViewModel
import app.connect.ui.ActivityViewModelFactory
import app.connect.ui.ConnectionStepRunnable
import app.connect.ui.CreationExtrasSupplier
import app.connect.ui.ViewModelStoreSupplier
import app.connect.ui.connectJob
import app.media.StatusObserver
import app.overlay.SettingsRenderer
import bindings.ConnectionBinding
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity
import com.google.android.gms.common.api.internal.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import services.AppServices
import java.io.IOException

/**
 * Connects to the device of the "device" extra (found, saved or typed): connecting, then connected
 * (the device is saved, App.appServices is set) and on to the smart remote, or failed with Try
 * again. Back connects again.
 */
class ConnectionActivity : AppCompatActivity(), ActivityRef {

    lateinit var binding: ConnectionBinding

    /**
     * Built from the activity's own store, factory and creation extras, so the same
     * ConnectViewModel survives a rotation.
     */
    val viewModel: ConnectViewModel by ViewModelLazy(
        ConnectViewModel::class,
        ViewModelStoreSupplier(0, this),
        { ActivityViewModelFactory(this) },
        CreationExtrasSupplier(0, this)
    )

    @JvmField
    val stateObserver = StatusObserver(this, 2)

    var settingsRenderer: SettingsRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        val device = intent.getSerializableExtra("device") as AppServices?
        if (device == null) {
            finish()
            return
        }
        // a new connection replaces the one the app may still hold
        BoxConnection.disconnect()
        App.appServices = device
        binding.deviceNameTV.text = device.deviceName

        // The ViewModel outlives a recreation, so the BoxAdapter is added only the first time, not
        // once per onCreate.
        if (viewModel.items.isEmpty()) viewModel.items.add(BoxAdapter())
        viewModel.stateLiveData.observe(this, stateObserver)

        val close = ConnectClickHandler(0, this)
        binding.closeIV.setOnClickListener { close(it) }
        val action = ConnectClickHandler(1, this)
        binding.actionButton.setOnClickListener { action(it) }
        val retry = ConnectClickHandler(2, this)
        binding.retryButton.setOnClickListener { retry(it) }
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))

        // the connecting page, then the connection starts
        retry(binding.root)
    }

    /** Runs the connection job; a box that cannot be reached ends in the failed page. */
    fun proceed() {
        // Without a current device there is nothing to connect to, and the screen stays as it is.
        if (App.appServices == null) return
        binding.actionButton.visibility = View.INVISIBLE
        binding.ringIV.visibility = View.INVISIBLE
        binding.descriptionTV.text = App.appServices?.address
        // The connection work runs off the main thread; only an IOException is caught, and it is
        // turned into the failed page on the main thread because finishConnection touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                connectJob(viewModel)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    finishConnection(getString(R.string.connection_failed), e)
                }
            }
        }
    }

    fun showProgress(status: String, progress: Float?) {
        showStatus(status, progress)
    }

    fun showStatus(status: String, progress: Float?) {
        binding.statusTv.text = status
    }

    /** Ends the attempt: with no error the app is connected and the smart remote opens. */
    fun finishConnection(error: String?, cause: Throwable?) {
        // The result can arrive after the activity is gone, and then no view is touched.
        if (isDestroyed) return
        if (error != null) {
            ConnectionStepRunnable(this, 0).run()
            showStatus(error, null)
            binding.failedTV.text = cause?.message ?: error
            // Child 1 of the flipper is the failed page with Try again; failedTV prefers the
            // exception's message over the generic text.
            binding.viewFlipper.displayedChild = 1
            return
        }
        val settings = a_2.j()
        settings.putString("curr_session_state_name", "SMART")
        settings.putString("last_session_state", "SMART")
        ConnectionStepRunnable(this, 2).run()
        ConnectionStepRunnable(this, 1).run()
        binding.actionButton.visibility = View.VISIBLE
        // The connected page stays up for OPEN_REMOTE_DELAY (1.5 s). isDestroyed is checked again
        // because the user may have left meanwhile, and finish keeps Back from the remote off this
        // screen.
        binding.root.postDelayed({
            if (!isDestroyed) {
                ConnectionStepRunnable(this, 3).run()
                startActivity(Intent(this, SmartPelreLixActivity::class.java))
                finish()
            }
        }, OPEN_REMOTE_DELAY)
    }

    companion object {
        const val CODE = 3035
        const val OPEN_REMOTE_DELAY = 1500L
    }
}
