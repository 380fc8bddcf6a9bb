/*
 * Hosts one feature screen at a time under a top bar, along with a banner and interstitial pacing.
 * onCreate inflates the binding, wires the bar to this activity's callbacks, its feature list and
 * four general keys, registers the back handler, then sets up ads. Subclasses supply the features
 * and their fragments. Picking a feature runs showSection, which builds the fragment and swaps it
 * in under CURRENT_TAG. dispatch starts a lifecycle-bound coroutine for vibration and feature
 * state, and sends the action to the box immediately.
 */
package ui.topbar.callbacks

import action.InterAdHost
import action.InterAdViewModel
import action.UiAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.document.BackPressHandler
import app.general.GeneralKey
import app.host.HostRemoteController
import app.host.RemoteController
import app.overlay.SettingsRenderer
import app.purchase.ButtonStyle
import bindings.MainHostBinding
import com.bravovik.remoteforhathway.ads.interstitial.coordinator.events.EventInterAdCoordinator
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate
import com.bravovik.remoteforhathway.settings.SettingsActivity
import com.bravovik.remoteforhathway.topbar.TopBarView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.feature.Feature
import interad.InterAdCallback
import kotlinx.coroutines.launch
import remotecontrol.ui.DeferredTask
import topbarui.TopBarCallback
import host.TopBarRevealer
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.settings.SenderType

/**
 * The remote host activity: the top bar with its feature list and actions list, the shown
 * feature's screen in fragmentContainerView, and the banner.
 * Every action a child screen makes goes through dispatch: the interstitial pacing counts it, then
 * it is sent to the box.
 */
open class RemoteHostActivity : AppCompatActivity(), TopBarCallback, InterAdCallback, InterAdHost, TopBarRevealer,
    PelreLixParentDelegate {

    private var hostBinding: MainHostBinding? = null

    /**
     * Throws NullPointerException if read before onCreate inflates the binding; the nullable
     * getters read hostBinding instead.
     */
    val binding: MainHostBinding get() = hostBinding!!

    /**
     * Both of these accessors return the same binding.
     */
    fun binding(): MainHostBinding = binding

    fun topBarBinding(): MainHostBinding = binding

    var adView: AdView? = null
    var bannerSize: AdSize? = null
    /**
     * The banner as a plain View; null until adView is set.
     */
    val bannerView: View? get() = adView

    var isTimeToPopInterReached = false

    /** Set by the host that paces interstitials; with none, presses are not counted. */
    @JvmField
    var interAdCoordinator: EventInterAdCoordinator? = null

    /**
     * Created on first access. The ViewModel outlives rotation, and each new activity instance
     * sets host to itself the first time it reads this.
     */
    val interAdViewModel: InterAdViewModel by lazy {
        ViewModelProvider(this)[InterAdViewModel::class.java].also { it.host = this }
    }

    /** The choice dialog shown over the host; null once it is closed. */
    var openDialog: SettingsRenderer? = null
        get() = field?.takeIf { it.parent != null }

    /**
     * Created at construction, before onCreate runs.
     */
    private val remoteController = HostRemoteController(this)

    /** The feature screens this host offers in the top bar's list. */
    open val features: ArrayList<Feature> get() = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostBinding = MainHostBinding.inflate(layoutInflater)
        // The binding is inflated before anything reads it, which the following lines rely on.
        setContentView(binding.root)
        binding.topBar.setCallback(this)
        // The features getter is read only once, here.
        binding.topBar.setFeatures(features)
        binding.topBar.setCapabilities(arrayListOf(GeneralKey.KEYBOARD, GeneralKey.INPUT, GeneralKey.POWER, GeneralKey.TIMER))
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))
        // Runs last because it posts to adsContainer, which needs the binding.
        setUpAds()
    }

    /**
     * The banner (DeferredTask kind 1) and the interstitial pacing of this host, from the unit ids
     * startup saved; no pops once the no-ads purchase is set.
     */
    open fun setUpAds() {
        val prefs = com.google.android.gms.common.api.internal.a_2.j()
        // Without a saved banner id, no banner task is posted; posting queues the task behind the
        // current work.
        prefs.getString("ADS_banner_main", null)?.let { binding.adsContainer.post(DeferredTask(this, it, 1)) }
        // With no interstitial id, it returns early and interAdCoordinator stays null.
        val interId = prefs.getString("ADS_inter_online", null) ?: return
        // The no-ads flag is read each time the lambda is called, not once, so a purchase made
        // later takes effect.
        interAdCoordinator = EventInterAdCoordinator(
            10, this, 3, 1,
            { !settings.AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "is_no_ads_purchased") },
            3, false, 0L
        ).also {
            it.withUnitId = interId
            // The coordinator observes this activity's lifecycle from here on.
            lifecycle.addObserver(it)
        }
    }

    /**
     * The activity itself serves as the context.
     */
    override fun getContext(): Context = this

    override fun getInterAdCoordinator(): EventInterAdCoordinator? = interAdCoordinator

    open fun getContentRoot(): View? = binding.root

    open fun getRemoteController(): RemoteController? = remoteController

    /**
     * True unless a subclass overrides it.
     */
    open fun shouldOpenZenveZa(): Boolean = true

    /** The shown feature's view. */
    open fun getCurrentView(): View? = supportFragmentManager.findFragmentByTag(CURRENT_TAG)?.view

    /** The top bar. */
    open fun getContentView(): View? = hostBinding?.topBar

    open fun remoteActivityDidLoaded(view: View) {}

    override fun rootLayout(): ConstraintLayout? = hostBinding?.root

    override fun topBar(): TopBarView? = hostBinding?.topBar

    /** The screen of a feature; null for one this host does not offer. */
    open fun createFeatureFragment(section: Feature): Fragment? = null

    override fun showSection(section: Feature) {
        // A feature this host does not offer leaves both the bar and the current screen unchanged.
        val fragment = createFeatureFragment(section) ?: return
        // The bar shows the new feature before the screen is swapped.
        binding.topBar.setFeature(section)
        showFragment(fragment)
    }

    /** Shows the screen in the content area, under the top bar unless it fills the host. */
    fun showFragment(fragment: Fragment) {
        // the overlays shown over the host belong to the screen that is left
        while (true) SettingsRenderer.hide(binding.root.findViewWithTag<View>(SettingsRenderer.OVERLAY_TAG) as? SettingsRenderer ?: break)
        (supportFragmentManager.findFragmentByTag(CURRENT_TAG) as? ChildFragment)?.closeScreen()
        // commitNow attaches the new fragment before returning, so findFragmentByTag(CURRENT_TAG)
        // finds it at once.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainerView.id, fragment, CURRENT_TAG)
            .commitNow()
        // the screen sits below the top bar unless it fills the host
        if (fragment is ChildFragment) binding.fragmentContainerView.post(DeferredTask(this, fragment, 2))
    }

    /**
     * Routes a feature picked in the bar through showSection.
     */
    open fun onFeatureSelected(feature: Feature) {
        showSection(feature)
    }

    /**
     * Does nothing here; subclasses handle general keys.
     */
    open fun onGeneralKeySelected(key: GeneralKey) {}

    override fun onSettingsClicked() {
        // The sender is passed as its ordinal, so reordering SenderType changes the value
        // SettingsActivity receives.
        startActivity(Intent(this, SettingsActivity::class.java).putExtra("sender_tag", SenderType.REMOTE_CONTROL.ordinal))
    }

    /**
     * The mic button does nothing in this host.
     */
    override fun onMicClicked() {}

    /**
     * With a style, the key vibrates and the feature state is applied before the callback gets its
     * result. Without one, the callback gets the action back unchanged. A null callback is skipped
     * in both cases.
     */
    override fun dispatch(action: UiAction, style: ButtonStyle?, callback: ((Any?) -> Unit)?) {
        // Bound to the activity's lifecycle, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            if (style != null) {
                vibrateOnKey()
                applyFeatureStateCoroutine(action, style) { callback?.invoke(it) }
            } else {
                callback?.invoke(action)
            }
        }
        // Called outside the coroutine, so sending never waits for applyFeatureStateCoroutine.
        sendToBox(action)
    }

    /** A key tap vibrates briefly while the vibration setting is on. */
    fun vibrateOnKey() {
        // Vibration defaults to on when the key was never saved; each tap is a 30 ms one-shot at
        // default strength.
        if (App.settings.prefs.getBoolean("vibrate_on", true))
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** Hands the action to the box's connection. */
    open fun sendToBox(action: UiAction) {
        // Logs the action's toString at info level on every send.
        Log.i("RemoteHostActivity", "action: $action")
        BoxConnection.send(action)
    }

    companion object {
        /**
         * The single tag that showFragment and getCurrentView both use to find the current screen.
         */
        const val CURRENT_TAG = "curr_frag"
    }
}
