/*
 * Navigation step that leaves the cast selection screen for chosen media. Mode 0 opens
 * GalleryFragment with the assets under "media_assets", and any other mode opens SlideshowFragment
 * with them under "slideshow_assets". Both branches do the same steps and differ only in bundle
 * key, target class and back stack name. CastSelectionFragment.onResume passes it as the callback
 * of setTopBarVisible.
 */
package app.cast

import android.os.Bundle
import android.view.View

import app.media.Asset

import app.slideshow.SlideshowFragment

import com.bravovik.remoteforhathway.R

import app.gallery.GalleryFragment

import host.TopBarRevealer

import com.bravovik.remoteforhathway.pelrelix.communication.PelreLixParentDelegate as EventDispatcher

class NavigateToMediaAction(
        val source: CastSelectionFragment,
        val assets: ArrayList<Asset>,
        val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> {
                // The call does nothing if the fragment is detached or its activity is not an
                // EventDispatcher. That activity must also implement TopBarRevealer, or the cast
                // two lines down throws.
                val act = source.activity ?: return
                val delegate = source.activity as? EventDispatcher ?: return
                val revealer = delegate as TopBarRevealer
                TopBarRevealer.showAds = false
                revealer.prepareForNavigation()
                val bundle = Bundle().apply {
                    putSerializable("media_assets", assets)
                }
                // Animations are mirrored for right-to-left layouts. In a left-to-right layout the
                // new screen enters from the right and this one exits to the left, and on back the
                // two pop animations reverse that; in a right-to-left layout every direction
                // flips.
                val rtl = act.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // The new screen replaces the container's content under the tag "curr_frag", and
                // adding the transaction to the back stack lets back navigation restore the cast
                // selection screen.
                act.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                                if (rtl) R.anim.fragment_switch_enter_from_left else R.anim.fragment_switch_enter_from_right,
                                if (rtl) R.anim.fragment_switch_exit_to_right else R.anim.fragment_switch_exit_to_left,
                                if (rtl) R.anim.fragment_switch_enter_from_right else R.anim.fragment_switch_enter_from_left,
                                if (rtl) R.anim.fragment_switch_exit_to_left else R.anim.fragment_switch_exit_to_right
                        )
                        .replace(R.id.fragmentContainerView, GalleryFragment::class.java, bundle, "curr_frag")
                        .addToBackStack("media_cast_fragment")
                        .commit()
            }

            else -> {
                val act = source.activity ?: return
                val delegate = source.activity as? EventDispatcher ?: return
                val revealer = delegate as TopBarRevealer
                TopBarRevealer.showAds = false
                revealer.prepareForNavigation()
                val bundle = Bundle().apply {
                    // Same steps as mode 0, but the assets go under the slideshow key and the
                    // transaction is added to the back stack under its own name.
                    putSerializable("slideshow_assets", assets)
                }
                val rtl = act.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                act.supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                                if (rtl) R.anim.fragment_switch_enter_from_left else R.anim.fragment_switch_enter_from_right,
                                if (rtl) R.anim.fragment_switch_exit_to_right else R.anim.fragment_switch_exit_to_left,
                                if (rtl) R.anim.fragment_switch_enter_from_right else R.anim.fragment_switch_enter_from_left,
                                if (rtl) R.anim.fragment_switch_exit_to_left else R.anim.fragment_switch_exit_to_right
                        )
                        .replace(R.id.fragmentContainerView, SlideshowFragment::class.java, bundle, "curr_frag")
                        .addToBackStack("slideshow_settings_fragment")
                        .commit()
            }
        }
    }

}
