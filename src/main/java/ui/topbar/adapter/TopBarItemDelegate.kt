/*
 * Binds and handles the rows of the top bar's drop-down list, which holds feature entries
 * (KIND_ITEM) and general actions (KIND_GENERAL). bind styles a row from its kind and selection
 * state. onSelected turns the item's value into a Feature or GeneralKey, flips the matching arrow,
 * hands the choice to the RemoteHostActivity callback and fades the list out. selectIndexFromTag
 * closes a fully shown list instead, reading the list's tag to learn which kind it holds.
 */
package ui.topbar.adapter

import adload.fadeOutWithDefaults
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import com.bravovik.remoteforhathway.topbar.TopBarView
import app.ui.AppUtils.isDarkMode
import bindings.TopBarBinding
import bindings.TopBarListItemBinding
import app.feature.Feature
import app.general.GeneralKey
import viewutils.changeTextColor
import ui.selection.SelectionDelegate
import ui.selection.SelectionHolder
import ui.topbar.callbacks.RemoteHostActivity

class TopBarItemDelegate : SelectionDelegate {
    /**
     * While this is null, onSelected does nothing beyond clearing notified.
     */
    var host: TopBarHost? = null

    var selectionEnabled = true

    /**
     * Gate for onSelected: it is cleared at the start of the first handled selection, so later
     * selections are ignored until something sets it back to true.
     */
    var notified = true

    /**
     * item must be a TopBarItem and holder.binding a TopBarListItemBinding, or the casts throw
     * ClassCastException. Selected feature rows get purple text and the indicator; unselected rows
     * get the neutral colour and no indicator.
     */
    override fun bind(holder: SelectionHolder, item: Any, isSelected: Boolean, isNewFeature: Boolean) {
        val topBarItem = item as TopBarItem
        when (topBarItem.kind) {
            TopBarItemResolver.KIND_ITEM -> {
                val b = holder.binding as TopBarListItemBinding
                val titleTV: AppCompatTextView = b.titleTV
                val optionalIV: AppCompatImageView = b.optionalIV
                val selectedItemIndicatorIV: AppCompatImageView = b.selectedItemIndicatorIV

                optionalIV.visibility = View.GONE
                if (isSelected) {
                    titleTV.changeTextColor(R.color.colorPurpleDmPurpleMed)
                    selectedItemIndicatorIV.visibility = View.VISIBLE
                } else {
                    titleTV.changeTextColor(R.color.color333333DmVeryLight)
                    selectedItemIndicatorIV.visibility = View.GONE
                }
            }


            // General rows ignore isSelected: the title is always purple, the indicator is hidden
            // and the icon is shown, tinted with colorPurpleDmPurple.
            TopBarItemResolver.KIND_GENERAL -> {
                val b = holder.binding as TopBarListItemBinding
                val titleTV: AppCompatTextView = b.titleTV
                val optionalIV: AppCompatImageView = b.optionalIV
                titleTV.changeTextColor(R.color.colorPurpleDmPurpleMed)
                val colorDmPurple = R.color.colorPurpleDmPurple
                ImageViewCompat.setImageTintList(
                    optionalIV,
                    ColorStateList.valueOf(ContextCompat.getColor(optionalIV.context, colorDmPurple))
                )
                val iconRes = topBarItem.iconRes
                // iconRes must be set for general items; the !! throws NullPointerException when
                // it is null.
                val drawable = ContextCompat.getDrawable(b.root.context, iconRes!!)
                Glide.with(holder.itemView.context).load(drawable).into(optionalIV)
                optionalIV.visibility = View.VISIBLE
                val selectedItemIndicatorIV: AppCompatImageView = b.selectedItemIndicatorIV
                selectedItemIndicatorIV.visibility = View.GONE
            }
        }

        // This runs for every kind, so the red dot and the title are set even for a kind matched
        // by neither branch above.
        val binding = holder.binding as TopBarListItemBinding
        val newFeatureRedDot = binding.newFeatureRedDot
        newFeatureRedDot.visibility = if (isNewFeature) View.VISIBLE else View.GONE
        binding.titleTV.text = topBarItem.title
    }


    /**
     * Handles at most one selection per reset of notified. notified is cleared before host is
     * checked, so a selection made while host is null is still consumed.
     */
    override fun onSelected(item: Any) {
        val topBarItem = item as TopBarItem
        if (notified) {
            notified = false
            host?.let {
                val binding = it.binding
                val topBarView: TopBarView = it.getTopBarView()
                when (topBarItem.kind) {
                    TopBarItemResolver.KIND_ITEM -> {
                        // value must be an Int equal to some Feature code; otherwise first()
                        // throws NoSuchElementException.
                        val rootKey = topBarItem.value as Int
                        val selectedFunFeature = Feature.values().first { feature -> feature.code == rootKey }
                        val arrow = binding.featuresExpandIV
                        arrow.rotateArrow()
                        topBarView.onFeatureUpdated(selectedFunFeature)
                        (topBarView.getCallback() as RemoteHostActivity?)?.onFeatureSelected(
                            selectedFunFeature
                        )
                    }


                    TopBarItemResolver.KIND_GENERAL -> {
                        // Runs even when there is no callback: it resets the actions container to
                        // its unpressed look and flips the actions arrow.
                        updateActionsBackground(binding, isPressed = false, rotateArrow = true)
                        val callback = topBarView.getCallback()
                        if (callback != null) {
                            // value must be a String equal to some GeneralKey.key, otherwise
                            // first() throws NoSuchElementException.
                            val key = topBarItem.value as String
                            val generalKey = GeneralKey.values().first { generalKey -> generalKey.key == key }
                            (callback as RemoteHostActivity).onGeneralKeySelected(generalKey)
                        }
                    }
                }
                (topBarView.getCallback() as RemoteHostActivity?)?.let { callback ->
                    val topBarRV = callback.topBarBinding().topBarRV as FloatingRecycleView
                    // Whichever kind was chosen, the list fades out afterwards when the callback
                    // is an RemoteHostActivity.
                    fadeOutWithDefaults(interpolator = null, rv = topBarRV, onFinished = null)
                }
            }
        }
    }

    /**
     * Acts only on a fully shown list: visibility VISIBLE, alpha exactly 1f and a non-null tag, so
     * a list mid-fade at alpha 0.6 returns null. The tag must be an Int equal to some constString,
     * or first() throws. The method flips that kind's arrow, clears selectionEnabled, starts the
     * fade-out with DelegateRunnable(this, 0) and returns the kind. A null result means nothing
     * was closed, which also covers the case with no callback.
     */
    fun selectIndexFromTag(topBarView: TopBarView, binding: TopBarBinding): TopBarItemResolver? {
        val callback = topBarView.getCallback()
        if (callback != null) {
            val rv: View = (callback as RemoteHostActivity).topBarBinding().topBarRV as FloatingRecycleView
            val visibleRV = rv.visibility == View.VISIBLE && rv.alpha == 1f
            if (visibleRV && rv.tag != null) {
                val tagString = rv.tag as Int
                val crrKind = TopBarItemResolver.values().first { it.constString == tagString }
                when (crrKind) {
                    TopBarItemResolver.KIND_GENERAL -> {
                        updateActionsBackground(binding, isPressed = false, rotateArrow = true)
                    }

                    TopBarItemResolver.KIND_ITEM -> {
                        val arrow = binding.featuresExpandIV
                        arrow.rotateArrow()
                    }
                }
                selectionEnabled = false
                fadeOutWithDefaults(interpolator = null, rv = rv, onFinished = DelegateRunnable(this, 0))
                return crrKind
            }
        }
        return null
    }

    companion object {

        /**
         * Toggles by the current rotation over 200 ms: exactly 180f goes to 0f and any other value
         * goes to 180f, so a tap while the arrow is mid-turn at 90f sends it to 180f.
         */
        fun AppCompatImageView.rotateArrow() {
            val rotation = if (rotation == 180f) 0f else 180f
            val duration = 200L
            animate().rotation(rotation).setDuration(duration).start()
        }

        /**
         * Chooses one of four drawables from isPressed and the dark-mode check on the binding's
         * resources; for example, unpressed in dark mode gives
         * top_bar_actions_container_unpressed_night. rotateArrow also flips the actions arrow.
         */
        fun updateActionsBackground(binding: TopBarBinding, isPressed: Boolean, rotateArrow: Boolean) {
            val container: AppCompatImageView = binding.actionsContainerIV

            // rotate arrow if necessary
            if (rotateArrow) {
                val arrow = binding.actionsExpandIV
                arrow.rotateArrow()
            }

            // change pressed state
            val background = if (isPressed) {
                binding.root.resources.let {
                    if (isDarkMode(it)) R.drawable.top_bar_actions_container_pressed_night
                    else R.drawable.top_bar_actions_container_pressed_day
                }
            } else {
                binding.root.resources.let {
                    if (isDarkMode(it)) R.drawable.top_bar_actions_container_unpressed_night
                    else R.drawable.top_bar_actions_container_unpressed_day
                }
            }
            // Any exception from the load is printed and swallowed, so the container keeps its
            // current image.
            try {
                Glide.with(container.context).load(background).into(container)
            } catch (e: Exception) {
                println(e)
            }
        }

    }
}
