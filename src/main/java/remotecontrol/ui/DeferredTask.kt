/*
 * Runs one of ten deferred UI jobs, chosen by the action code given at construction, on the two
 * untyped objects passed with it. Each case casts first and second to the types that job needs, so
 * a caller must pair the code with matching objects or the cast throws ClassCastException. The
 * jobs cover fading a released remote button, storing ad views on three screens, re-anchoring a
 * fragment container, scaling touch-pad dead regions from saved settings, restoring a device row,
 * removing a view, adding a remove cell to a strip and offsetting a container below a top bar.
 * Case 0 reads the same pressedTags set that RemoteTouchListener clears on ACTION_UP.
 */
package remotecontrol.ui

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentContainerView
import adload.fadeIn
import adload.fadeOutWithDefaults
import adapters.AvailableDeviceViewHolder
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity
import com.bravovik.remoteforhathway.search.SearchActivityNew
import com.bravovik.remoteforhathway.topbar.TopBarView
import com.bravovik.remoteforhathway.topstrip.top.TopStripView
import databinding.LearnMoreInputBinding
import com.bravovik.remoteforhathway.pelrelix.communication.ChildFragment
import ui.topbar.callbacks.RemoteHostActivity
import mydevices.MyDevicesAdapter
import strings.StringUtils
import viewutils.centerInParent
import viewutils.connectTo
import viewutils.constrainEndToParent
import viewutils.constrainTopToParent
import viewutils.ignoreNextTransitions
import viewutils.setIconPressed

/**
 * Arguments are typed Any so one Runnable class can carry every job; action fixes what first and
 * second must be.
 */
class DeferredTask(
    private val first: Any,
    private val second: Any?,
    private val action: Int
) : Runnable {

    override fun run() {
        // Codes outside 0 to 9 fall to the else branch, which ends by throwing.
        when (action) {


            // release the pressed button unless its tag is still pressed
            0 -> {
                // If the same tag was pressed again before this task ran, the fade is skipped so
                // the new press is not faded out.
                val remoteView = first as RemoteView
                val v = second as View
                if (!remoteView.pressedTags.contains(v.tag)) fadeOutWithDefaults(v = v)
            }

            // load ad
            1 -> {
                val frag = first as RemoteHostActivity
                val adId = second as String
                // The returned view replaces whatever adView the activity held, with bannerSize
                // and the ads_safe_distance dimension passed through.
                frag.adView = a_2.l(
                    frag,
                    frag.binding().adsContainer as FrameLayout,
                    adId,
                    frag.bannerSize,
                    R.dimen.ads_safe_distance
                )
            }

            // re-anchor the fragment container's top
            2 -> {
                val fragment = first as RemoteHostActivity
                val cf = second as ChildFragment
                val v = fragment.binding().fragmentContainerView as FragmentContainerView
                val layout = v.parent as ConstraintLayout
                // Called before any constraint edit so it applies to the changes that follow.
                v.ignoreNextTransitions()

                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                // The old top constraint is cleared and applied first, so the anchor set below
                // replaces it instead of leaving two top constraints.
                constraintSet.clear(v.id, ConstraintSet.TOP)
                constraintSet.applyTo(layout)

                // expanded: attach to the parent's top, else below the top bar
                if (cf.isExpanded())
                    constrainTopToParent(0, fragment.binding().fragmentContainerView as FragmentContainerView)
                else (fragment.binding().fragmentContainerView as FragmentContainerView).connectTo(
                    ConstraintSet.TOP,
                    fragment.binding().topBarView as TopBarView,
                    ConstraintSet.BOTTOM,
                    0
                )
                (fragment.binding().topBarView as TopBarView).bringToFront()
            }

            // set active touch pad mat
            3 -> {
                val ivRemoteTouchPad = first as ImageView
                val setDeadRegionsCallback = second as (visibleWidth: Double, d: ByteArray) -> Unit

                val settings = a_2.j()
                val lastUsedRemoteWidth =
                    settings.getInt("last_used_remote_width", -1)
                val lastUsedRemoteHeight =
                    settings.getInt("last_used_remote_height", -1)
                // The settings default is -1, so both sizes must have been saved before any dead
                // regions are set.
                if (lastUsedRemoteWidth != -1 && lastUsedRemoteHeight != -1) {

                    val remoteSize = lastUsedRemoteWidth to lastUsedRemoteHeight
                    val devCgEncoded = settings.preferences.getString("last_used_remote_cg", null)
                    // A missing cg string leaves byteArray null and the callback is skipped.
                    val byteArray =
                        if (devCgEncoded == null) null else Base64.decode(devCgEncoded, Base64.NO_WRAP)

                    byteArray?.run {
                        // The first argument is the pad's width over the saved remote width: a pad
                        // measured at 540 px with 1080 saved gives 0.5; a pad not yet measured has
                        // width 0 and gives 0.0.
                        setDeadRegionsCallback(
                            ivRemoteTouchPad.measuredWidth.toDouble() / remoteSize.first,
                            this
                        )
                    }
                }
            }

            // load ad
            4 -> {
                val activity = first as ZenveZaActivity
                val adId = second as String
                // ad size and spacing left at their defaults (mask 24)
                activity.adView = a_2.m(
                    activity,
                    activity.binding.adsContainer as FrameLayout,
                    adId,
                    null,
                    24
                )
            }

            // load ad
            5 -> {
                // Same job as case 4, except the ads container is used without a cast.
                val activity = first as SearchActivityNew
                val adId = second as String
                // ad size and spacing left at their defaults (mask 24)
                activity.adView = a_2.m(
                    activity,
                    activity.binding.adsContainer,
                    adId,
                    null,
                    24
                )
            }

            // restore closed item
            6 -> {
                val vh = first as AvailableDeviceViewHolder
                val adapter = second as MyDevicesAdapter
                vh.binding.run {
                    // The text typed into inputET becomes the title before the title fades in over
                    // 200.
                    titleET.setText(inputET.text)
                    titleET.fadeIn(200)
                    // Inside run, this is the row's binding, not the view holder, and it is what
                    // setItemEnabled receives.
                    adapter.setItemEnabled(
                        vh = this,
                        enable = true,
                        animate = true
                    )
                    // The root stops taking clicks once the row is restored.
                    root.isClickable = false
                }
            }

            // remove view from container
            7 -> {
                val container = first as ViewGroup
                val view = second as View
                container.removeView(view)
            }

            // add the remove button to the cell
            8 -> {
                val container = first as ViewGroup
                val strip = second as TopStripView

                // calculate layout
                val itemDim = (container.measuredWidth * 0.36).toInt()

                // create and add the layout
                val itemContainer = ConstraintLayout(strip.context).apply {
                    tag = 55
                    layoutParams = ConstraintLayout.LayoutParams(itemDim, itemDim)
                }
                container.addView(itemContainer)
                // Pinned to the parent's top and end, so the cell sits in the top-end corner.
                constrainTopToParent(0, itemContainer)
                itemContainer.constrainEndToParent()
                // The cell shares the strip's touch listener, so its touches go through the
                // strip's own handler.
                itemContainer.setOnTouchListener(strip.touchListener)

                // create and add the image view
                val imageView = AppCompatImageView(strip.context)
                // The image is 80% of the cell: a 360 px cell gets a 288 px image, centred below.
                val imageDim = (itemDim * 0.8).toInt()
                imageView.layoutParams = ConstraintLayout.LayoutParams(imageDim, imageDim)
                val bitmapTransform = Glide.with(strip.context).load(R.drawable.top_strip_remove)
                bitmapTransform.into(imageView)
                itemContainer.addView(imageView)

                imageView.centerInParent()
                imageView.setIconPressed(0, 3)
            }

            // post layout stuff
            9 -> {
                val binding = first as LearnMoreInputBinding
                // The top margin becomes the bar's measured height so the container starts just
                // below the bar; it is 0 if the bar has not yet been measured.
                val v2 = second as TopBarView
                (binding.container.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    v2.measuredHeight
            }

            else -> {
                // first is passed to checkValue, then a NullPointerException is thrown whatever
                // that call does.
                StringUtils.checkValue(first)
                throw NullPointerException()
            }
        }
    }
}
