/*
 * A ConstraintLayout top bar that finds its child views, wires them to shared click and touch
 * handler classes, and builds a floating selection list on demand. The host supplies the callback,
 * features and capabilities through setters before setupRecycleView is called. setupRecycleView
 * then fills a SelectableAdapter on the host activity's topBarRV with either features or
 * capability keys, and posts a setup runnable. The TopBarItemDelegate's selectionEnabled flag
 * decides whether a list may be built: setupRecycleView clears it and computeRecycleViewType sets
 * it again. setDoneState swaps the done control with the normal controls, and onFeatureUpdated
 * stores update counts that drive the red dot and the title background.
 */
package com.bravovik.remoteforhathway.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import topbarui.Item
import ui.topbar.adapter.OnConstraintsSetRef
import topbarui.TopBarCallback
import topbarui.TopBarClickListener
import topbarui.TopBarDoneCallback
import topbarui.TopBarHost
import ui.topbar.adapter.TopBarItemDelegate
import ui.topbar.adapter.TopBarListItemBindingInflater
import ui.topbar.adapter.TopBarPositionRunnable
import topbarui.TopBarTouchHandler
import ui.topbar.callbacks.RemoteHostActivity
import touch.DismissTouchListener
import bindings.TopBarBinding
import app.feature.FeatureLists
import app.feature.Feature
import app.general.GeneralKey
import ui.selection.SelectableAdapter
import ads.AdsConfig
import app.ui.AppUtils
import ui.ViewAnimations
import adload.fadeIn
import adload.fadeOut
import updates.FeatureUpdates
import java.util.ArrayList

class TopBarView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), TopBarHost {

    /**
     * Assigned once in init, after every required child view has been found.
     */
    override val binding: TopBarBinding
    private var callback: TopBarCallback? = null
    /**
     * Stays null until setFeatures is called, and while it is null setupRecycleView adds no
     * feature rows.
     */
    private var features: ArrayList<Feature>? = null
    private var capabilities: ArrayList<GeneralKey>? = null
    /**
     * Its selectionEnabled flag gates setupRecycleView, and it becomes the adapter's listener for
     * every list built here.
     */
    private var floatingRVHandler = TopBarItemDelegate()
    /**
     * These two listeners are kept as fields so their setters can replace them and rebind the
     * views.
     */
    private var onSettingsContainerTouch: DismissTouchListener
    private var onMicClick: DismissTouchListener
    /**
     * Set by setDoneState; this class only stores it.
     */
    var pendingAdapterListener: TopBarDoneCallback? = null
    var selectedTab = 0

    companion object {
        /**
         * Returned by computeRecycleViewType when the delegate reports no current index.
         */
        const val DEFAULT_TAG = 0
    }

    init {
        // With this view passed as the root, inflate attaches the layout's children to this bar
        // and returns this bar, so the lookups below search its own children.
        val view = View.inflate(context, R.layout.top_bar_view, this)

        // Every view of the layout must be present; the first missing one fails the inflation
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val actionsContainer = requireView<ConstraintLayout>(R.id.actionsContainer)
        val actionsContainerIV = requireView<AppCompatImageView>(R.id.actionsContainerIV)
        // Some views are looked up only so that a missing one fails the inflation; they are not
        // kept in the binding.
        requireView<ConstraintLayout>(R.id.actionsContentView)
        val actionsExpandIV = requireView<AppCompatImageView>(R.id.actionsExpandIV)
        requireView<AppCompatTextView>(R.id.actionsTV)
        val backBtn = requireView<AppCompatImageView>(R.id.backBtn)
        requireView<LinearLayoutCompat>(R.id.backSettingsContainer)
        val contentContainer = requireView<ConstraintLayout>(R.id.contentContainer)
        requireView<AppCompatTextView>(R.id.doneBtn)
        val doneContainer = requireView<LinearLayoutCompat>(R.id.doneContainer)
        val featuresExpandIV = requireView<AppCompatImageView>(R.id.featuresExpandIV)
        val micBtn = requireView<AppCompatImageView>(R.id.mic_btn)
        val settingsContainer = requireView<ConstraintLayout>(R.id.settingsContainer)
        val settingsContainerIV = requireView<AppCompatImageView>(R.id.settingsContainerIV)
        val titleContainer = requireView<ConstraintLayout>(R.id.titleContainer)
        val titleOuterContainer = requireView<ConstraintLayout>(R.id.titleOuterContainer)
        val titleInnerContainer = requireView<ConstraintLayout>(R.id.titleInnerContainer)
        val titleTV = requireView<AppCompatTextView>(R.id.titleTV)
        val titlesRedDotIndicator = requireView<RoundView>(R.id.titles_red_dot_indicator)

        binding = TopBarBinding(
            view,
            actionsContainer,
            actionsContainerIV,
            actionsExpandIV,
            backBtn,
            contentContainer,
            doneContainer,
            featuresExpandIV,
            micBtn,
            settingsContainer,
            settingsContainerIV,
            titleContainer,
            titleOuterContainer,
            titleInnerContainer,
            titleTV,
            titlesRedDotIndicator
        )

        // The same handler classes serve several controls, and only the integer passed along with
        // this bar tells them apart.
        onSettingsContainerTouch = DismissTouchListener(TopBarTouchHandler(this, 2))
        onMicClick = DismissTouchListener(TopBarTouchHandler(this, 1))
        floatingRVHandler.host = this
        binding.apply {
            titleInnerContainer.setOnClickListener(TopBarClickListener(this@TopBarView, 0))
            actionsContainer.setOnClickListener(TopBarClickListener(this@TopBarView, 1))
            settingsContainer.setOnTouchListener(onSettingsContainerTouch)
            doneContainer.setOnTouchListener(DismissTouchListener(TopBarTouchHandler(this@TopBarView, 0)))
            micBtn.setOnTouchListener(onMicClick)
            // backTV is optional, and a tap on it reuses whatever click listener setCloseMode put
            // on backBtn.
            findViewById<View>(R.id.backTV)?.setOnClickListener { backBtn.performClick() }
        }

        // If setting an image throws, the exception is printed and construction continues without
        // that image.
        try {
            binding.settingsContainerIV.setImageResource(R.drawable.top_bar_settings_container)
            if (AppUtils.isDarkMode(resources))
                binding.actionsContainerIV.setImageResource(R.drawable.top_bar_actions_container_unpressed_night)
            else binding.actionsContainerIV.setImageResource(R.drawable.top_bar_actions_container_unpressed_day)
        } catch (e: Exception) {
            println(e)
        }

        // post waits for the first layout pass, and the second positioning run comes 100 ms later.
        binding.actionsContainerIV.post(TopBarPositionRunnable(this, 0))
        binding.titleInnerContainer.postDelayed(TopBarPositionRunnable(this, 1), 100)
    }

    /**
     * Builds the list only while selection is enabled and selectIndexFromTag returns null; in any
     * other case the call changes nothing.
     */
    fun setupRecycleView(recycleViewType: RecycleViewTag) {
        val handler = floatingRVHandler
        val binding = binding
        if (handler.selectionEnabled) {
            val prevIndex = handler.selectIndexFromTag(this, binding)
            if (prevIndex == null) {
                getCallback()?.let {
                    // Assumes the callback is an RemoteHostActivity whose topBarRV is a
                    // FloatingRecycleView. Any other type throws ClassCastException.
                    val rv = (it as RemoteHostActivity).binding.topBarRV as FloatingRecycleView
                    // Clearing the flag makes any later call a no-op until computeRecycleViewType
                    // enables selection again.
                    handler.selectionEnabled = false

                    rv.tag = recycleViewType.tagId
                    val adapter = SelectableAdapter(TopBarListItemBindingInflater, rv)
                    rv.adapter = adapter
                    rv.layoutManager = LinearLayoutManager(rv.context)
                    adapter.listener = handler
                    adapter.itemMargin =
                        binding.root.resources.getDimensionPixelSize(R.dimen.external_tv_item_spacing)

                    when (recycleViewType) {
                        RecycleViewTag.features -> {
                            val onUpdateDoneBtnCallback =
                                OnConstraintsSetRef(handler, 0)
                            features?.forEach {
                                // Reads the count stored under the feature name plus
                                // "_last_updates_count", with 0 as the default. For example, a
                                // feature whose list now has 5 entries and a stored 3 gets
                                // hasNewUpdate true. With nothing stored, any non-empty list
                                // counts as new.
                                val lastCount =
                                    com.google.android.gms.common.api.internal.a_2.j()
                                        .readInt(it.name + "_last_updates_count", 0)
                                val hasNewUpdate =
                                    FeatureLists.featureList(
                                        it
                                    ).size != lastCount
                                val choiceText = context.getString(it.titleNameRes)
                                val item = Item(
                                    2,
                                    choiceText,
                                    it.code,
                                    null
                                )
                                // The row whose label equals the current title text is
                                // preselected, and the new-update flag is passed as
                                // multiSelection.
                                adapter.addItem(
                                    item,
                                    isSelected = binding.titleTV.text == choiceText,
                                    multiSelection = hasNewUpdate
                                )
                            }
                            // rotateArrow is an extension declared on TopBarItemDelegate's
                            // companion, so it is called inside with().
                            with(TopBarItemDelegate) { binding.featuresExpandIV.rotateArrow() }
                            // Posted so the setup runs after all rows are added and the bar has
                            // been laid out.
                            binding.titleTV.post(
                                FeaturesListSetup(rv, binding, adapter, onUpdateDoneBtnCallback, 2)
                            )
                        }
                        RecycleViewTag.capabilities -> {
                            val onUpdateDoneBtnCallback =
                                OnConstraintsSetRef(handler, 1)
                            capabilities?.forEach {
                                val choiceText = context.getString(it.labelRes)
                                // This when is used as a value, so it must cover every GeneralKey.
                                // A new key needs its own drawable here.
                                val drawableId = when (it) {
                                    GeneralKey.KEYBOARD -> R.drawable.top_bar_keyboard
                                    GeneralKey.INPUT -> R.drawable.top_bar_input
                                    GeneralKey.POWER -> R.drawable.top_bar_power
                                    GeneralKey.TIMER -> R.drawable.top_bar_timer
                                }
                                val item = Item(
                                    1,
                                    choiceText,
                                    it.key,
                                    drawableId
                                )
                                // Capability rows are never preselected or flagged.
                                adapter.addItem(item, isSelected = false, multiSelection = false)
                            }
                            val setupRunnable = ActionsListSetup(
                                rv,
                                binding,
                                adapter,
                                handler,
                                onUpdateDoneBtnCallback,
                                1
                            )
                            binding.actionsContainer.post(setupRunnable)
                        }
                    }
                }
            }
        }
    }

    fun setFeature(feature: Feature) {
        binding.titleTV.setText(feature.titleNameRes)
    }

    /**
     * While a screen's dialog is open the bar shows only its back button, which closes it
     * (called for the home screen's remote choice).
     */
    fun setCloseMode(closeMode: Boolean, owner: Any?) {
        // backTV always takes the same visibility as backBtn.
        binding.backBtn.visibility = if (closeMode) View.VISIBLE else View.GONE
        findViewById<View>(R.id.backTV)?.visibility = binding.backBtn.visibility
        // In close mode, a back tap goes to the activity's back dispatcher when the context is a
        // ComponentActivity, and does nothing otherwise. Outside close mode the listener is
        // removed.
        binding.backBtn.setOnClickListener(if (closeMode) View.OnClickListener {
            (context as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        } else null)
    }

    /** Binds the bar to a screen (a top-bar screen binds it with closeMode false). */
    fun bind(closeMode: Boolean, owner: Any?) = setCloseMode(closeMode, owner)

    fun getBackButton(): View? {
        return binding.backBtn
    }

    fun getFloatingRVHandler(): TopBarItemDelegate {
        return floatingRVHandler
    }

    fun setFloatingRVHandler(_floatingRVHandler: TopBarItemDelegate) {
        floatingRVHandler = _floatingRVHandler
    }

    fun getOnSettingsContainerTouch(): DismissTouchListener {
        return onSettingsContainerTouch
    }

    fun setOnSettingsContainerTouch(onSettingsContainerTouch: DismissTouchListener) {
        this.onSettingsContainerTouch = onSettingsContainerTouch
        binding.settingsContainer.setOnTouchListener(onSettingsContainerTouch)
    }

    fun getOnMicClick(): DismissTouchListener {
        return onMicClick
    }

    fun setOnMicClick(onMicClick: DismissTouchListener) {
        this.onMicClick = onMicClick
        binding.micBtn.setOnTouchListener(onMicClick)
    }

    override fun getTopBarView(): TopBarView {
        return this
    }

    fun animateVisibility(visible: Boolean, duration: Long, onEnd: Runnable?) {
        // The cast throws ClassCastException if this bar is not placed directly in a
        // ConstraintLayout.
        val parent = parent as ConstraintLayout
        if (visible)
            // The two calls differ only in whether TOP or BOTTOM comes first. Both use the
            // parent's TOP as the anchor, and ViewAnimations performs the movement.
            ViewAnimations.animate(
                this,
                ConstraintSet.TOP,
                ConstraintSet.BOTTOM,
                parent,
                ConstraintSet.TOP,
                duration = duration,
                onEnd = onEnd
            )
        else ViewAnimations.animate(
            this,
            ConstraintSet.BOTTOM,
            ConstraintSet.TOP,
            parent,
            ConstraintSet.TOP,
            duration = duration,
            onEnd = onEnd
        )
    }

    /**
     * Reads the current index before turning selection back on. It returns the index's
     * constString, or DEFAULT_TAG when there is none.
     */
    fun computeRecycleViewType(): Int {
        val prevIndex = floatingRVHandler.selectIndexFromTag(this, binding)
        floatingRVHandler.selectionEnabled = true
        return prevIndex?.constString ?: DEFAULT_TAG
    }

    fun setDoneState(visible: Boolean, newListener: TopBarDoneCallback) {
        // The bar is made visible first so that the fades below can be seen, whichever way visible
        // points.
        ViewAnimations.setVisible(this, true)
        pendingAdapterListener = newListener
        binding.apply {
            if (visible) {
                doneContainer.fadeIn()
                actionsContainer.fadeOut()
                titleContainer.fadeOut()
                settingsContainer.fadeOut()
                // The mic takes part in these fades only while its tag is 55.
                // setMicContainerViewBy sets it to 56, which keeps a hidden mic hidden here.
                if (micBtn.tag == 55) {
                    micBtn.fadeOut()
                }
                // Entering done mode hides the red dot whenever any update is detected.
                if (FeatureUpdates.getDetectedUpdates().isNotEmpty()) {
                    titlesRedDotIndicator.fadeOut()
                }
            } else {
                doneContainer.fadeOut()
                actionsContainer.fadeIn()
                titleContainer.fadeIn()
                settingsContainer.fadeIn()
                if (micBtn.tag == 55) {
                    micBtn.fadeIn()
                }
                val unappliedChanges = FeatureUpdates.getDetectedUpdates()
                // When leaving done mode, the dot comes back only if a detected update is one of
                // this bar's features. An empty or null feature list leaves it hidden.
                if (unappliedChanges.isNotEmpty() && features?.isNotEmpty() == true) {
                    if (unappliedChanges.any { features!!.contains(it) })
                        titlesRedDotIndicator.fadeIn()
                }
            }
        }
    }

    /**
     * Hides the mic and sets tag 56, which takes the mic out of setDoneState's fades. The adapter
     * argument is not read.
     */
    fun setMicContainerViewBy(adapter: AdsConfig) {
        binding.micBtn.fadeOut()
        binding.micBtn.tag = 56
    }

    fun getCallback(): TopBarCallback? {
        return callback
    }

    fun setCallback(callback: TopBarCallback?) {
        this.callback = callback
    }

    fun getFeatures(): ArrayList<Feature>? {
        return features
    }

    fun setFeatures(features: ArrayList<Feature>?) {
        this.features = features
    }

    fun getCapabilities(): ArrayList<GeneralKey>? {
        return capabilities
    }

    fun setCapabilities(capabilities: ArrayList<GeneralKey>?) {
        this.capabilities = capabilities
    }

    fun getBannerAdHeight(): Int {
        // Yields 0 when the callback or banner is null. A non-null callback that is not a
        // RemoteHostActivity throws ClassCastException.
        return (callback as RemoteHostActivity?)?.bannerView?.measuredHeight ?: 0
    }

    fun onFeatureUpdated(unAppliedChangedProduct: Feature) {
        // Repeats the delayed title repositioning from init, since the title may have changed.
        binding.titleInnerContainer.postDelayed(TopBarPositionRunnable(this, 1), 100)
        val listOfProductsUpdatedDetected = FeatureUpdates.getDetectedUpdates()
        // Saves the feature's current list size under the same key that setupRecycleView reads.
        // For example, a feature with 7 entries stores 7, so the next list compares 7 with 7 and
        // no longer flags it. The feature is then removed from the list that getDetectedUpdates
        // returned.
        if (listOfProductsUpdatedDetected.contains(unAppliedChangedProduct)) {
            val numOfUpdates = FeatureLists.featureList(
                unAppliedChangedProduct
            ).size
            com.google.android.gms.common.api.internal.a_2.j().saveInt(
                numOfUpdates,
                unAppliedChangedProduct.name + "_last_updates_count"
            )

            listOfProductsUpdatedDetected.remove(unAppliedChangedProduct)
        }

        // Without an ads config the method stops here, and the dot and background keep their
        // current state.
        val adsConfig = App.adsConfig ?: return
        val supportedFeatures = adsConfig.getSupportedFeatures()
        var shouldSetBackground = false
        if (supportedFeatures.isNotEmpty()) {
            for (it in supportedFeatures) {
                if (listOfProductsUpdatedDetected.contains(it)) {
                    shouldSetBackground = true
                    break
                }
            }
        }
        // With no detected updates left, the dot and background are cleared. If some remain but
        // none is a supported feature, neither branch runs and both stay as they were.
        if (listOfProductsUpdatedDetected.isEmpty()) {
            binding.titlesRedDotIndicator.fadeOut()
            binding.titleInnerContainer.background = null
        } else if (shouldSetBackground) {
            binding.titlesRedDotIndicator.fadeIn()
            binding.titleInnerContainer.setBackgroundResource(R.drawable.feature_select_background)
        }
    }
}
