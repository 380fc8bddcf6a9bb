/*
 * Shows three cast option cards (files, gallery and slideshow) and turns picker results into
 * navigation. onCreateView binds the cards by hand, sets each red dot's visibility from a stored
 * flag, and attaches touch listeners that wrap CastButtonClickListener, which launches pickers
 * through the three result launchers. The pending fields are read in onResume, which takes the
 * first non-null one, reveals the top bar and passes the navigation step as the animation
 * callback; with nothing pending it hides the top bar instead. clickLocked is shared with the
 * click listener and is cleared on every resume.
 */
package app.cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import animations.ViewAnimations

import app.media.Asset
import app.media.DocumentAsset

import app.instructional.DispatchLambda

import callbacks.VisibilityCallback

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView

import databinding.FragmentCastSelectionBinding

import app.feature.Feature

import host.TopBarRevealer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment


import touch.DismissTouchListener

import util.saveLastFeature
import utils.toOnlineContainerDelegate

class CastSelectionFragment : Fragment(), ChildFragment {
    companion object {
        private const val VISIBILITY_ANIM = 350L
    }
    private var binding: FragmentCastSelectionBinding? = null
    /**
     * Set by CastButtonClickListener just before it launches a picker and reset at the start of
     * onResume, so only one picker can be started per resume.
     */
    var clickLocked = false

    override fun getFeatureType() = Feature.CAST

    // pending navigation targets, consumed in onResume
    var pendingMediaAssets: DocumentAsset? = null
    var pendingMediaList: ArrayList<Asset>? = null
    var pendingSlideshowList: ArrayList<Asset>? = null

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is created. The CastResultCallback modes (gallery 0, slideshow 1,
     * file 2) differ from the CastButtonClickListener modes (file 0, gallery 1, slideshow 2).
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CastResultCallback(this, 0))

    val slideshowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CastResultCallback(this, 1))

    val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CastResultCallback(this, 2))

    /**
     * Animates the host's top bar over VISIBILITY_ANIM ms, passing callback wrapped in
     * VisibilityCallback. The host is cast to TopBarRevealer, which fails if it is not one; if
     * findTopBarView() returns null the whole call is skipped, so callback is never handed on.
     */
    fun setTopBarVisible(visible:Boolean, callback: () -> Unit) {
        (toOnlineContainerDelegate() as TopBarRevealer).findTopBarView()?.animateVisibility(visible, VISIBILITY_ANIM, VisibilityCallback(callback, 2))
    }

    /**
     * Each card's listener must carry the mode that its CastButtonClickListener branch expects: 0
     * for files, 2 for slideshow and 1 for gallery.
     */
    val filesTouchListener = DismissTouchListener(CastButtonClickListener(this, 0))

    val slideshowTouchListener = DismissTouchListener(CastButtonClickListener(this, 2))

    val galleryTouchListener = DismissTouchListener(CastButtonClickListener(this, 1))
    override fun isCollapsed() = false
    override fun isExpandable() = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cast_selection, container, false)
        // id of the required view being looked up, reported if it is missing
        var missingId = R.id.container_types_view
        // Before each lookup its id is stored in missingId, so when one returns null the run block
        // exits early and the throw below names that view. Views that are only checked and not
        // kept must still exist in the layout.
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.files_container_view
            val filesContainerView = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.files_description_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.files_icon
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.files_red_dot
            val filesRedDot = ViewBindings.findChildViewById<RoundView>(view, missingId) ?: return@run
            missingId = R.id.files_title_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.gallery_container_view
            val galleryContainerView = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.gallery_description_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.gallery_red_dot
            val galleryRedDot = ViewBindings.findChildViewById<RoundView>(view, missingId) ?: return@run
            missingId = R.id.gallery_title_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.photos_icon
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.slideshow_container_view
            val slideshowContainerView = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.slideshow_explanation_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.slideshow_iv
            ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = R.id.slideshow_red_dot
            val slideshowRedDot = ViewBindings.findChildViewById<RoundView>(view, missingId) ?: return@run
            missingId = R.id.slideshow_title_tv
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run

            // The root view is cast to ConstraintLayout, so the layout's root element must be one.
            binding = FragmentCastSelectionBinding(view as ConstraintLayout,
                    filesContainerView, filesRedDot, galleryContainerView, galleryRedDot,
                    slideshowContainerView, slideshowRedDot)

            // A missing preference reads as true, so each red dot stays visible until its card is
            // tapped and CastButtonClickListener writes false.
            galleryRedDot.visibility = if(a_2.j().preferences.getBoolean("red_dot_cast_gallery_button", true)) View.VISIBLE else View.GONE
            filesRedDot.visibility = if(a_2.j().preferences.getBoolean("red_dot_cast_file_button", true)) View.VISIBLE else View.GONE
            slideshowRedDot.visibility = if(a_2.j().preferences.getBoolean("red_dot_cast_slideshow_button", true)) View.VISIBLE else View.GONE

            filesContainerView.setOnTouchListener(filesTouchListener)
            galleryContainerView.setOnTouchListener(galleryTouchListener)
            slideshowContainerView.setOnTouchListener(slideshowTouchListener)

            return binding!!.root
        }
        // Reached only when a lookup inside run failed, because the success path returns from
        // onCreateView directly.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself stays alive.
        binding = null
    }

    override fun returnToPrevious() {
        saveLastFeature()
    }
    override fun onResume() {
        super.onResume()
        // Cleared first so the cards respond again after a picker returns, whichever branch below
        // runs.
        clickLocked = false
        // Only one pending target is handled per resume, in the order document, media list,
        // slideshow list; each early return leaves any later ones pending for a later resume. The
        // action object holds its own reference, so clearing the field right after the call does
        // not affect it.
        val assets = pendingMediaAssets
        if (assets != null) {
            setTopBarVisible(true, OpenDocumentAction(this, assets, 0))
            pendingMediaAssets = null
            return
        }
        val mediaList = pendingMediaList
        if (mediaList != null) {
            setTopBarVisible(true, NavigateToMediaAction(this, mediaList, 0))
            pendingMediaList = null
            return
        }
        val slideshowList = pendingSlideshowList
        if (slideshowList != null) {
            setTopBarVisible(true, NavigateToMediaAction(this, slideshowList, 1))
            pendingSlideshowList = null
            return
        }
        // With nothing pending, waits 250 ms on the main dispatcher, then hides the top bar and
        // passes DispatchLambda with mode 1 as the callback. Because the coroutine runs in
        // lifecycleScope, it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            ViewAnimations.delay(250L)
            setTopBarVisible(false, DispatchLambda(this@CastSelectionFragment, 1)::invoke)
        }
    }


    override fun onBeforeHide() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
