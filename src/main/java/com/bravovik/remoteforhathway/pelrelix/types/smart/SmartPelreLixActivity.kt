/*
 * onCreate points App.currentRemote at the box connection's device, restores the last feature and
 * wires two StatusObservers: box status into the SmartContainerViewModel, and its outcome back
 * into this activity. showSection keeps content in step with the screen shown, and refreshContent
 * shows it again and sends pendingAction. Keys and actions from the top bar and the child screens
 * all end in dispatch with a ButtonStyle.
 */
package com.bravovik.remoteforhathway.pelrelix.types.smart

import action.IdKeyAction
import action.UiAction
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cast.CastSelectionFragment
import app.general.GeneralKey
import app.overlay.SettingsRenderer
import androidx.lifecycle.ViewModelProvider
import app.connect.ui.ActivityViewModelFactory
import app.media.StatusObserver
import app.pelratro.PelraTroFragment
import app.pelrelix.SmartSession
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection
import pelrelix.SmartContainerCallback
import pelrelix.SmartContainerViewModel
import app.pelrelix.KeyboardInputHandler
import app.pelrelix.SmartActivityLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.purchase.ButtonStyle
import app.selection.AppsFragment
import app.telsalia.TelsaLiaDialog
import app.touchpad.TouchPadFragment
import com.google.android.gms.common.api.internal.a_2
import app.feature.Feature
import input.InputType
import remotecontrol.ui.NavigationFragment
import ui.topbar.callbacks.RemoteHostActivity
import com.bravovik.remoteforhathway.App
import remote.CastingRemote

/**
 * The smart remote: the box over Wi-Fi. Its features are the remote keys, the touchpad, the
 * external TV and cast (media); the top bar's actions are the keyboard, input (the apps on the TV),
 * power and the sleep timer. The last opened feature opens again.
 */
open class SmartPelreLixActivity : RemoteHostActivity(), SmartContainerCallback {

    /** The feature shown now. */
    var content: Feature = Feature.REMOTE

    /** An action made while the box was not connected; sent on the next refresh. */
    @JvmField
    var pendingAction: UiAction? = null

    var currentRenderer: SettingsRenderer? = null

    /** The session with the box: connected while the box connection stands. */
    @JvmField
    val session = SmartSession()

    /**
     * A new list is built on each read; MEDIA is absent from it, though createFeatureFragment maps
     * it.
     */
    override val features: ArrayList<Feature>
        get() = arrayListOf(Feature.REMOTE, Feature.TOUCH_PAD, Feature.EXTERNAL_TV, Feature.CAST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The smart remote casts to the box it is connected to.
        App.currentRemote = CastingRemote(BoxConnection.current?.device)
        val last = a_2.j().getString("last_opened_feature", null)
        // Example: a saved TOUCH_PAD reopens the touchpad, while a saved MEDIA, an unknown name or
        // none falls back to REMOTE, since only names in features count.
        content = features.firstOrNull { it.name == last } ?: Feature.REMOTE
        showSection(content)

        // the box connection's status, and what came of it; startup reconnects to this screen's box
        a_2.j().putString("last_opened_main_vc", "SMART_REMOTE")
        // Scoped to this activity, so the same view model survives a rotation.
        val host = ViewModelProvider(this, ActivityViewModelFactory(this))[SmartContainerViewModel::class.java]
        BoxConnection.status.observe(this, StatusObserver(host, 4))
        host.outcomeLiveData.observe(this, StatusObserver(this, 3))
    }

    /**
     * There is no else branch, so a new Feature constant won't compile until it is mapped here.
     */
    override fun createFeatureFragment(section: Feature): Fragment? = when (section) {
        Feature.REMOTE -> NavigationFragment()
        Feature.TOUCH_PAD -> TouchPadFragment()
        Feature.EXTERNAL_TV -> PelraTroFragment()
        Feature.MEDIA, Feature.CAST -> CastSelectionFragment()
    }

    override fun showSection(section: Feature) {
        // Set before super, so content already names the new section while it is shown.
        content = section
        super.showSection(section)
    }

    /** Shows the feature again and sends what waited for the connection. */
    fun refreshContent(content: Feature) {
        showSection(content)
        // Cleared before dispatch, so the waiting action is sent once per refresh.
        pendingAction?.let {
            pendingAction = null
            dispatch(it, ButtonStyle.NORMAL_BUTTON, null)
        }
    }

    fun sendAction(action: UiAction, inputType: InputType?, callback: ((Any?) -> Unit)?) {
        // Typed input (any non-null inputType) passes a null style; a plain key press counts as
        // NORMAL_BUTTON.
        dispatch(action, if (inputType == null) ButtonStyle.NORMAL_BUTTON else null, callback)
    }

    override fun onGeneralKeySelected(key: GeneralKey) {
        // KEYBOARD, INPUT and TIMER open local UI or start work; any other key is sent to the box
        // as an IdKeyAction of its key, styled as a normal button.
        when (key) {
            GeneralKey.KEYBOARD -> {
                // The keyboard dialog forwards each text change to KeyboardInputHandler.
                val dialog = TelsaLiaDialog(this)
                dialog.userOnTextChange = KeyboardInputHandler(this)
                SettingsRenderer.show(dialog, binding.root)
            }
            GeneralKey.INPUT -> showFragment(AppsFragment())
            // Launched in lifecycleScope, so the load is cancelled if the activity is destroyed.
            GeneralKey.TIMER -> lifecycleScope.launch { SmartActivityLoader(this@SmartPelreLixActivity).load() }
            else -> dispatch(IdKeyAction(key.key), ButtonStyle.NORMAL_BUTTON, null)
        }
    }
}
