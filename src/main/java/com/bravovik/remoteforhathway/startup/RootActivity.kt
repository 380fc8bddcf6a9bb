package com.bravovik.remoteforhathway.startup

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dialog.CentralImageDialogView as ErrorBanner
import base.BaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.ktx.get
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.ads.inapp.InAppPurchasesManager
import startup.config.RemoteConfigLoader
import startup.config.RemoteSetKeys
import databinding.RootBinding
import app.ui.AppUtils as DialogFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ConnectionType
import app.overlay.SettingsRenderer
import ui.setupActivity
import ui.startRotationAnimation
import adload.AppUtils
import startup.startupLaunch
import startup.RemoteConfigCallback
import ads.AdsController
import app.network.NetworkObserver

class RootActivity : BaseActivity() {
    private lateinit var binding: RootBinding
    private var errorBanner: ErrorBanner? = null
    private var wasVisibleOnPause = false

    private var isPaused = false // activity state for dialog checks

    // the network watch: a connection that comes back while the no-internet banner shows reruns the check
    private val networkObserver = object : NetworkObserver {
        override fun onWifi() {}
        override fun onCellular() {}
        override fun onDisconnected() {}
        override fun onConnectionChanged(newConnType: ConnectionType) {
            val banner = errorBanner ?: return
            if (newConnType != ConnectionType.DISCONNECTED && banner.isShown) {
                SettingsRenderer.hide(banner)
                checkConnectionAndProceed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set app name text
        val appName = getString(R.string.app_name).split(" ").let { items ->
            // Declare the RemoveWords constant array..
            val removeWords =
                arrayOf("remote", "control", "for")
            // Concatenate all strings from array that are not equal (ignoring case)
            // to one of the words included in removeWords constant array.
            // The final String is appended to the finalStr variable.
            var finalStr = ""
            for (str in items) {
                // Flag to ensure, that strings equal to the words included in the removeWords array will be avoided.
                var isContain = false
                // Iterate all elements from the removeWords array and ensure, that
                // strings equal to the words included in the removeWords array are ignored.
                for (i in removeWords.indices) {
                    // Locale.ROOT keeps the comparison independent of the device language.
                    if (str.lowercase(Locale.ROOT) == removeWords[i].lowercase(Locale.ROOT)) {
                        isContain = true
                    }
                }
                if (!isContain) {
                    finalStr = "$finalStr$str "
                }
            }
            finalStr
        }.trim()
        binding.appNameLabel.text = appName


        // animate
        binding.starIV?.let { it ->
            startRotationAnimation(imageView = it, duration = 2000)
        }
        setupActivity(this)

        // Cleared before any connection check so the no-internet banner can show on first launch.
        isPaused = false

        // check if the remote config is already set - if it is and it's not default - login
        // even if there's no internet connection
        if (RemoteConfigLoader.instance == null) {
            RemoteConfigLoader.instance = RemoteConfigLoader()
            RemoteConfigLoader.initialize()
        }
        val remoteConfigLoader = RemoteConfigLoader.instance!!
        // the remote config counts as set when none of its keys holds an empty value
        var isRemoteConfigFetched = true
        // With no keys listed the loop never runs and the config counts as set.
        for (key in RemoteSetKeys.keys) {
            if (remoteConfigLoader.remoteConfig[key].asString() == "") {
                isRemoteConfigFetched = false
                break
            }
        }
        if (isRemoteConfigFetched) {
            if (RemoteConfigLoader.instance == null) {
                RemoteConfigLoader.instance = RemoteConfigLoader()
                RemoteConfigLoader.initialize()
            }
            // A null callback refreshes the values in the background; the sign-in below does not
            // wait for it.
            RemoteConfigLoader.instance!!.fetchRemoteConfig(null)
            // we need to sign in to firebase now that the remote config is set
            signInAndProceed()
        } else {

            // No usable values yet, so a connection is required before going on.
            checkConnectionAndProceed()
        }
    }

    fun initializeAndStart() {
        // init in app purchases
        InAppPurchasesManager.getInstance(this)

        // start the session
        AppUtils.logFirebaseEvent(RootActivity::class.java, "starting...")
        // updateState switches to the main thread itself, and lifecycleScope cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            updateState(this@RootActivity, R.string.startup_status_initializing)
            startupLaunch(this@RootActivity)
        }
    }


    fun signInAndProceed() {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) {
            binding.tvStatus.text = getString(R.string.startup_status_initializing)

            // The listener is bound to this activity, so it is dropped when the activity stops.
            // Only a successful sign-in continues to initializeAndStart; a failed one shows the
            // no-internet banner, whose Try again runs the whole check again.
            auth.signInAnonymously().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) initializeAndStart() else showNoInternet()
            }
        } else {
            // if we're authenticated start the app now
            initializeAndStart()
        }
    }


    override fun onRestart() {
        super.onRestart()
        AppUtils.logFirebaseEvent(RootActivity::class.java, "onRestart")
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // handle the no internet error dialog state
        if (wasVisibleOnPause) showNoInternet()
        wasVisibleOnPause = false
        AdsController.getReceiver().addObserver(networkObserver)
        AdsController.getReceiver().register(this)
        AppUtils.logFirebaseEvent(RootActivity::class.java, "onResume")
    }


    override fun onPause() {
        super.onPause()
        // remember whether the error banner was shown and hide it
        if (errorBanner?.isShown == true) {
            wasVisibleOnPause = true
        }
        isPaused = true

        errorBanner?.let { banner ->
            SettingsRenderer.hide(banner)
        }
        AdsController.getReceiver().unregister(this)
        AdsController.getReceiver().observers?.remove(networkObserver)
        AppUtils.logFirebaseEvent(RootActivity::class.java, "onPause")
    }


    override fun onStop() {
        super.onStop()
        AppUtils.logFirebaseEvent(RootActivity::class.java, "onStop")
    }


    override fun onDestroy() {
        super.onDestroy()
        AppUtils.logFirebaseEvent(RootActivity::class.java, "onDestroy")
    }

    private fun showNoInternet() {
        val banner = DialogFactory.buildImageDialog(
            this,
            R.string.must_internet_title,
            R.drawable.illu_disconnect,
            R.string.try_again
        ) {
            // Try again reruns the whole check, so a still missing connection shows a fresh
            // banner.
            checkConnectionAndProceed()
        }
        errorBanner = banner
        // show the error banner over the root view
        SettingsRenderer.show(banner, binding.root)
    }

    fun checkConnectionAndProceed() {
        if (RemoteConfigLoader.connectionType(this) == ConnectionType.DISCONNECTED) {
            // A check that runs while paused shows no banner.
            if (!isPaused) {
                showNoInternet()
            }
        } else {
            // we are currently connected, so fetch the remote set and sign in afterwards
            if (RemoteConfigLoader.instance == null) {
                RemoteConfigLoader.instance = RemoteConfigLoader()
                RemoteConfigLoader.initialize()
            }
            // On this path sign-in runs from the fetch callback instead of right away; a failed
            // fetch checks the connection again.
            RemoteConfigLoader.instance!!.fetchRemoteConfig(RemoteConfigCallback(this, 1))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** shows the given status text on the main thread */
        suspend fun updateState(
            activity: RootActivity,
            newValue: Int
        ) {
            withContext(Dispatchers.Main) {
                activity.binding.tvStatus.text = activity.getString(newValue)
            }
        }
    }
}
