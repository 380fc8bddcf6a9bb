/*
 * Open, so the IR input remote can reuse it with another mainScreenName. The IrSessionHandler
 * supplies both the feature list and App.adsConfig.
 */
package com.bravovik.remoteforhathway.pelrelix.types.ir.builtin

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.coroutine.IrSessionHandler
import com.bravovik.remoteforhathway.App
import app.feature.Feature
import remote.RemoteFragment
import ui.topbar.callbacks.RemoteHostActivity

/**
 * The IR remote: the stored remote's screen, whose keys go out through the phone's IR blaster
 * (IrSessionHandler in the IR session state).
 */
open class PelreLixIRActivity : RemoteHostActivity() {

    val session = IrSessionHandler()

    /**
     * Read from the session on every access, not copied once.
     */
    override val features: ArrayList<Feature> get() = session.deviceTypes

    /** The name this screen is saved under as last_opened_main_vc (navigation.MainScreens), so startup reopens it. */
    open val mainScreenName = "IR_REMOTE"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the shared config is already this session while the host
        // creates itself.
        App.adsConfig = session
        super.onCreate(savedInstanceState)
        App.settings?.putString("last_opened_main_vc", mainScreenName)
        // Only on a fresh start; a restored activity gets its fragment back from saved state.
        if (savedInstanceState == null) showSection(Feature.REMOTE)
    }

    override fun createFeatureFragment(section: Feature): Fragment? = when (section) {
        // Only REMOTE has a screen here; any other feature yields null.
        Feature.REMOTE -> RemoteFragment()
        else -> null
    }
}
