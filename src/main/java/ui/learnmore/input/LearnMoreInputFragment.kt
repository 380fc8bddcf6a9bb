/*
 * A screen that explains an input feature: it inflates a layout, checks that every required child
 * view exists, and wraps them in a LearnMoreInputBinding. It then fills in a disconnected status
 * row, title and subtitle texts, three instruction labels and a YouTube player. While resumed it
 * registers a headset-plug broadcast receiver whose callback shows a toast, and it unregisters
 * that receiver on pause. The view binding lives from onCreateView to onDestroyView, and the
 * player reference in listener lives until onDestroy.
 */
package ui.learnmore.input

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import adload.getHeadsetReceiver as getSecondaryServiceInstance
import adload.setClickableSpans
import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.InstructionalLinearLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import databinding.LearnMoreInputBinding
import effects.TouchEffects
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as StopCallback
import textutils.setMyTextA
import touch.DismissTouchListener
import ui.learnmore.input.YouTubePlayerListener as LearnMorePlayerListener

class LearnMoreInputFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set only in onCreateView, after every required view has been found, and nulled in
     * onDestroyView; code that reads it must handle null outside that window.
     */
    var binding: LearnMoreInputBinding? = null
    /**
     * The player once it is ready; cleared in onDestroy. onStop pauses it.
     */
    var listener: StopCallback? = null
    /**
     * Click action for the span whose text matches R.string.aliExpress in the first instruction;
     * it shows a toast only while the fragment has an activity.
     */
    val aliExpressListener: () -> Unit = {
        activity?.let { Toast.makeText(it, "nice!", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Does nothing when the binding is null, so callers may use it at any point in the fragment's
     * life. The icon goes through Glide as a drawable resource id, and colorResId is resolved to
     * an ARGB int before being applied to the text.
     */
    fun showConnectionStatus(iconResId: Int, textResId: Int, colorResId: Int) {
        // Safely get the binding, return if it's null
        val safeBinding = binding ?: return

        // Use the root view from the binding
        val rootView = safeBinding.root
        val context = rootView.context

        // Set the icon image resource
        Glide.with(context).load(iconResId).into(safeBinding.statusIcon as AppCompatImageView)

        // Set the text and its color
        val statusText: TextView = safeBinding.statusText as AppCompatTextView
        statusText.setText(textResId)
        val textColor = ContextCompat.getColor(context, colorResId)
        statusText.setTextColor(textColor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_learn_more_input_new, container, false)

        // Look up every required view; the last id tried names the missing one
        var missingId = R.id.connectionStatusContainer
        // Each lookup runs only if the previous one succeeded, and missingId moves ahead just
        // before each one. If connectionStatusIV is absent, for example, control falls through
        // with missingId = connectionStatusIV and the exception below names that id. The container
        // is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(v, R.id.connectionStatusContainer) != null) {
            missingId = R.id.connectionStatusIV
            val statusIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.connectionStatusIV)
            if (statusIcon != null) {
                missingId = R.id.connectionStatusTV
                val statusText = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.connectionStatusTV)
                if (statusText != null) {
                    missingId = R.id.instructionalFirstTitle
                    val firstTitle = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.instructionalFirstTitle)
                    if (firstTitle != null) {
                        missingId = R.id.instructionalLinearLayout
                        val instructionalLinearLayout =
                            ViewBindings.findChildViewById<InstructionalLinearLayout>(v, R.id.instructionalLinearLayout)
                        if (instructionalLinearLayout != null) {
                            missingId = R.id.subtitleTV
                            val subtitleTV = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.subtitleTV)
                            if (subtitleTV != null) {
                                missingId = R.id.titleTV
                                val titleTV: TextView? = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.titleTV)
                                if (titleTV != null) {
                                    missingId = R.id.yt_player
                                    val ytPlayer = ViewBindings.findChildViewById<YouTubePlayerView>(v, R.id.yt_player)
                                    if (ytPlayer != null) {
                                        // The root cast means the layout's top-level element must
                                        // be a ConstraintLayout, otherwise this throws
                                        // ClassCastException.
                                        binding = LearnMoreInputBinding(
                                            v as ConstraintLayout, statusIcon, statusText, firstTitle,
                                            instructionalLinearLayout, subtitleTV, titleTV, ytPlayer, 1
                                        )

                                        // The labelled run lets a missing context skip all setup
                                        // with return@setup while still returning the inflated
                                        // root below.
                                        run setup@{
                                            val context = context ?: return@setup
                                            val smartTouchListener =
                                                DismissTouchListener(TouchEffects.ignoreViewClick)
                                            statusIcon.setOnTouchListener(smartTouchListener)

                                            // The binding must be assigned before this call,
                                            // because showConnectionStatus returns early on a null
                                            // binding; every new view starts in the disconnected
                                            // state.
                                            showConnectionStatus(
                                                iconResId = R.drawable.ic_input_disconnected,
                                                textResId = R.string.input_disconnected,
                                                colorResId = R.color.colorIRTVDisconnected
                                            )

                                            titleTV.text =
                                                context.getString(R.string.learn_more_input_title)

                                            // The subtitle and first title use the same font and
                                            // colour. The `!!` throws if ResourcesCompat.getFont
                                            // returns null for the font resource.
                                            subtitleTV.setMyTextA(
                                                context.getString(R.string.learn_more_input_subtitle),
                                                ResourcesCompat.getFont(context, R.font.satoshi_medium)!!,
                                                ContextCompat.getColor(context, R.color.color333333E5E5FF)
                                            )

                                            firstTitle.setMyTextA(
                                                context.getString(R.string.learn_more_input_instructions_instructions_top),
                                                ResourcesCompat.getFont(context, R.font.satoshi_medium)!!,
                                                ContextCompat.getColor(context, R.color.color333333E5E5FF)
                                            )
                                            firstTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                            // The fonts, size and colours are assigned before the
                                            // three addLabel calls, so reordering these lines
                                            // changes the state the layout holds when each label
                                            // is added.
                                            with(instructionalLinearLayout) {
                                                regularTypeface = ResourcesCompat.getFont(this.context, R.font.satoshi_medium)!!
                                                boldTypeface = ResourcesCompat.getFont(this.context, R.font.satoshi_bold)!!
                                                textSize = resources.getDimension(R.dimen.learn_more_instructional_font_size)
                                                boldColor = ContextCompat.getColor(this.context, R.color.colorPurpleDmPurpleMed)
                                                regularColor = ContextCompat.getColor(this.context, R.color.color333333DmLightPurple)

                                                // Only the first label's result is kept, because it
                                                // is the only one that receives a clickable span.
                                                val firstInstruction =
                                                    addLabel(this.context.getString(R.string.learn_more_input_instructions_instructions_1))
                                                addLabel(this.context.getString(R.string.learn_more_input_instructions_instructions_2))
                                                addLabel(this.context.getString(R.string.learn_more_input_instructions_instructions_3))

                                                // The pair maps the R.string.aliExpress text to
                                                // aliExpressListener, so tapping that text inside
                                                // the first instruction runs the toast lambda.
                                                setClickableSpans(firstInstruction,
                                                    ContextCompat.getColor(this.context, R.color.colorPurpleDmPurpleMed), true,
                                                    ResourcesCompat.getFont(this.context, R.font.satoshi_bold)!!,
                                                    getString(R.string.aliExpress) to aliExpressListener
                                                )
                                            }

                                            // YT video, released with the view it belongs to
                                            viewLifecycleOwner.lifecycle.addObserver(ytPlayer)
                                            // Set visibility first
                                            ytPlayer.visibility = View.VISIBLE

                                            // The listener gets the fragment itself, which gives
                                            // it a way to reach the fragment's members.
                                            val listener = LearnMorePlayerListener(this@LearnMoreInputFragment)

                                            ytPlayer.addYouTubePlayerListener(listener)
                                        }
                                        // The `!!` cannot fail here, since binding was assigned a
                                        // few lines above and nothing in between clears it.
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId then holds the first id that was not
        // found, turned into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    /**
     * Drops the player reference so onStop no longer pauses it. The observer is removed only if a
     * binding still exists at this point.
     */
    override fun onDestroy() {
        listener = null
        binding?.let {
            lifecycle.removeObserver(it.ytPlayer as YouTubePlayerView)
        }
        super.onDestroy()
    }

    /**
     * Runs when the view hierarchy is torn down; from then on showConnectionStatus is a no-op
     * until a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Undoes onResume: the receiver from getSecondaryServiceInstance is unregistered and its
     * callback cleared so no toast fires while paused. Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered, so this relies on onResume having
     * registered it. Nothing happens when there is no activity.
     */
    override fun onPause() {
        super.onPause()
        activity?.apply {
            getSecondaryServiceInstance().run {
                unregisterReceiver(this)
                callback = null
            }
        } ?: return
    }


    override fun onResume() {
        super.onResume()
        activity?.apply {
            getSecondaryServiceInstance().run {
                // ACTION_HEADSET_PLUG is the system broadcast sent when a wired headset is plugged
                // in or removed.
                val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
                registerReceiver(this, intentFilter)
            }
            // The callback ignores the Int and shows only the String, so a value "connected" would
            // display "Dongle is connected". It checks context again because the broadcast can
            // arrive after the fragment has detached.
            getSecondaryServiceInstance().callback = { _: Int, s: String ->
                context?.let { Toast.makeText(it, "Dongle is $s", Toast.LENGTH_LONG).show() }
            }
        } ?: return
    }

    /**
     * Pauses the player, if one has been stored in listener, whenever the fragment leaves the
     * screen.
     */
    override fun onStop() {
        super.onStop()
        listener?.pause()
    }
}
