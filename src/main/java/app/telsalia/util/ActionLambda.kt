/*
 * Routes many UI and helper callbacks through one single-argument function object, choosing
 * behaviour by `kind` and casting `target` to whatever that kind needs. `invoke` is the single
 * entry point: it sends view kinds to `onClick`, choice-dialog kinds to `onEvent` and
 * progress-dialog kinds to `onFragmentAction`, and handles the rest inline. Those inline kinds
 * load slideshow music, restore the last screen at launch, format collection elements, and filter
 * descriptors or reflected methods. No state is shared between instances apart from the stored
 * values read and written through `a_2.j()` and the `App` fields. Each kind only works when
 * `target` and the argument have the types its branch casts to; any other pairing fails with a
 * ClassCastException.
 */
package app.telsalia.util

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Patterns
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import app.telsalia.TelsaLiaDialog
import app.media.FinishFragment

import ui.topbar.callbacks.MainHost

import remote.ChangeRemoteDialog

import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection
import com.bravovik.remoteforhathway.connect.ConnectionActivity
import com.bravovik.remoteforhathway.form.FormActivity
import com.bravovik.remoteforhathway.instructionsnew.InstructionsActivityNew
import com.bravovik.remoteforhathway.learnmore.LearnMoreActivityNew
import com.bravovik.remoteforhathway.manualconnection.ManualConnectionActivity
import com.bravovik.remoteforhathway.pelrelix.types.ir.builtin.PelreLixIRActivity
import com.bravovik.remoteforhathway.pelrelix.types.ir.input.PelreLixIRInputActivity
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity
import com.bravovik.remoteforhathway.search.SearchActivityNew
import com.bravovik.remoteforhathway.settings.SettingsActivity

import util.EnumUtils

import action.KeyCommand

import app.dialog.CentralProgressDialogView
import app.dialog.DispatchLambda
import app.dialog.CentralChoiceDialogView

import app.dialog.CentralImageDialogView

import app.music.SlideshowPlayer
import app.slideshow.SlideshowDialog

import app.touchpad.PresentationLambda
import app.touchpad.TouchPadFragment

import base.BaseActivity

import tracks.MediaControlButton

import builtins.ClassProvider

import app.instructional.DismissLambda
import app.instructional.InstructionalPage
import app.instructional.InstructionalPresentationView

import app.music.TrackPreviewView

import remote.RemoteFragment as HomeFragment

import jvmmapping.ClassMap

import settings.AppSettings

import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale

import metadata.descriptors.CallableMemberDescriptor as CallableMember
import metadata.descriptors.ClassDescriptor
import metadata.descriptors.CallableMemberKind as MemberKind
import metadata.descriptors.ModuleDescriptor

import kotlin.jvm.internal.Lambda
import callbacks.DoneClickCallback

import adload.fadeIn
import adload.fadeOutWithDefaults

import zenveza.PremiumFragment

import descriptorutils.DescriptorUtils

import app.music.StorageRefs

import com.bravovik.remoteforhathway.adapters.smart.devices.SavedDevice

import databinding.DialogCentralImageBinding as InfoDialogBinding
import databinding.SlideshowDialogBinding

import me.relex.circleindicator.CircleIndicator2

import app.feature.Feature

import app.pelratro.PelraTroFragment

import tracks.FailureListener
import tracks.ResultLambda
import tracks.SuccessListener

import app.purchase.ButtonStyle as ButtonType

import navigation.MainScreens

import app.selection.AppsFragment

import keys.RemoteKey

import com.bravovik.remoteforhathway.instructionsnew.RefererEvent

import reflectimpl.Builder

import reflectjava.ReflectClass

import viewutils.ViewUtils

import remote.CastingRemote

import navigation.LearnMoreState

import reflectimpl.Value

import util.FragmentExtensions

import settings.SettingsHandler

import startup.MainScreenMappings

import learnmore.LearnMoreScreen

import reflectimpl.BuilderImpl
import reflectimpl.Element

import touch.DismissTouchListener

import mydevices.DevicesFragment

import com.bravovik.remoteforhathway.adapters.smart.devices.ManualDevice

import remote.RemoteCategory
import remote.FileSource as RemoteInfo

import dialogs.BaseDialog

import remotecontrol.ui.NavigationFragment

import callbacks.DoneLambda
import callbacks.RunnableLambda

/**
 * `target` and `kind` are fixed at construction and together pick one branch. For example, kind 1
 * needs a TelsaLiaDialog target and a View argument, while kind 9 needs a SlideshowPlayer target
 * and a SlideshowDialog argument. The arity 1 passed to Lambda matches the single parameter of
 * `invoke`.
 */
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), DoneClickCallback {

    /**
     * Starts the selection-and-search stack, or before the first connection the instructions,
     * whose button starts that stack.
     */
    private fun startSearchStack(activity: Activity, builder: TaskStackBuilder, connected: Boolean) {
        // In the else path the prepared builder is never used, so only the instructions activity
        // starts and the stack is built again later from their button.
        if (connected) builder.startActivities()
        else activity.startActivity(Intent(activity, InstructionsActivityNew::class.java).putExtra("referer", RefererEvent.REMOTE_SELECTION))
    }

    /**
     * The dialog argument is not read. Kind 7 only closes a DevicesFragment; every other kind that
     * reaches here (kind 8 from `invoke`) treats `target` as a FinishFragment.
     */
    fun onFragmentAction(dialog: CentralProgressDialogView) {
        if (kind == 7) {
            (target as DevicesFragment).close(true)
            return
        }
        val fragment = target as FinishFragment
        val adController = fragment.adController()
        if (adController != null) {
            // `onAdDone` is wrapped in a RunnableLambda and then in a DoneLambda, so it runs once
            // the ad controller reports done. Without a controller it is called straight away.
            val onAdDone = RunnableLambda(fragment, 24)
            adController.show(DoneLambda(adController, onAdDone, 22))
        } else {
            fragment.onAdDone()
        }
        // The back stack is popped right after `show` returns, not after the ad finishes; a
        // fragment that has no activity skips the pop.
        val activity = fragment.activity
        if (activity != null) {
            activity.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Kinds 3, 6 and 17 have their own branches. Any other kind, which is 21 when reached from
     * `invoke`, treats `target` as a PremiumFragment and calls its dialog action.
     */
    fun onEvent(dialog: CentralChoiceDialogView) {
        when (kind) {
            3 -> {
                val activity = target as Activity
                // The box connection is dropped and `App.appServices` cleared before the new stack
                // starts, so nothing left open from the old device carries over.
                BoxConnection.disconnect()
                App.appServices = null
                val intent = Intent(activity, ZenveZaActivity::class.java)
                // This flag decides in `startSearchStack` whether the stack starts now or the
                // instructions are shown first.
                val connected = AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "connected_at_least_once")
                // The stack is built with ZenveZa's parent stack, then ZenveZa, then
                // Search. Search is shown on top, and back returns to ZenveZa instead of
                // leaving the app. Before the first connection the instructions come first, and
                // their button starts the same stack.
                val builder = TaskStackBuilder.create(activity)
                val searchIntent = Intent(activity, SearchActivityNew::class.java)
                builder.addParentStack(ZenveZaActivity::class.java)
                builder.addNextIntent(intent)
                builder.addNextIntent(searchIntent)
                startSearchStack(activity, builder, connected)
            }
            6 -> {
                // The fragment's host must implement MainHost; it is told to switch to the MEDIA
                // section.
                val fragment = target as AppsFragment
                (FragmentExtensions.host(fragment) as MainHost).showSection(Feature.MEDIA)
            }
            17 -> {
                // Learn More opens at its INPUT state through the `first_state` extra.
                val activity: Activity = target as PelreLixIRInputActivity
                val intent = Intent(activity, LearnMoreActivityNew::class.java)
                intent.putExtra("first_state", LearnMoreState.INPUT)
                activity.startActivity(intent)
            }
            else -> {
                (target as PremiumFragment).onDialogAction()
            }
        }
    }

    /**
     * `view` is only read where a branch uses its tag or context; the kinds that reach here are
     * listed in `invoke`.
     */
    fun onClick(view: View) {
        when (kind) {
            1 -> {
                // The user's done callback runs while the dialog is still open, before the
                // keyboard is hidden and the dialog closed.
                val dialog = target as TelsaLiaDialog
                dialog.userOnDoneClick?.invoke(dialog)
                ViewUtils.hideKeyboard(dialog)
                dialog.close()
            }
            2 -> {
                // The dialog is dismissed first. Its callback must be the HomeFragment set by kind
                // 19, because that fragment supplies the context and starts the activity.
                val dialog = target as ChangeRemoteDialog
                dialog.dismiss()
                val fragment = dialog.callback as HomeFragment
                // the remote selection, the one under this screen when there is one
                val intent = Intent(fragment.requireContext(), ZenveZaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                fragment.startActivity(intent)
            }
            4 -> {
                // Unlike kind 1, the dialog is closed before the cancel callback runs, so the
                // callback sees it already closed.
                val dialog = target as CentralProgressDialogView
                dialog.close()
                dialog.userOnCancelBtnClick?.invoke(dialog)
            }
            5 -> {
                // Same order as kind 4: close first, then the optional button callback.
                val dialog = target as CentralImageDialogView
                dialog.close()
                dialog.userOnBtnClick?.invoke(dialog)
            }
            10 -> {
                // A missing or non-Int tag returns silently. The tag is matched against each
                // MediaControlButton's `tag`, and only ordinals 1 (play) and 2 (pause) do
                // anything.
                val tag = view.tag as? Int ?: return
                val button = MediaControlButton.values().firstOrNull { it.tag == tag } ?: return
                when (button.ordinal) {
                    1 -> {
                        val callback = (target as TrackPreviewView).callback ?: return
                        val player = callback as SlideshowPlayer
                        // Playback starts before the dialog lookups. A missing dialog, binding or
                        // recycler view therefore only skips the auto-scroll; the music still
                        // plays.
                        player.play()
                        player.findControls()?.update()
                        val dialog = player.findDialog() ?: return
                        val binding = dialog.binding as SlideshowDialogBinding? ?: return
                        val recyclerView = binding.recyclerView ?: return
                        player.state.scroller.start(recyclerView)
                    }
                    2 -> {
                        val callback = (target as TrackPreviewView).callback ?: return
                        val player = callback as SlideshowPlayer
                        player.isPlaying = false
                        // Clearing every pending handler message stops steps that were already
                        // scheduled from resuming playback after the pause.
                        player.handler.removeCallbacksAndMessages(null)
                        player.mediaPlayer?.pause()
                        player.updateControls()
                        val dialog = player.findDialog() ?: return
                        val binding = dialog.binding as SlideshowDialogBinding? ?: return
                        val recyclerView = binding.recyclerView ?: return
                        // Stopping the scroller keeps the slides in step with the paused music,
                        // whenever the dialog's recycler view can be found.
                        player.state.scroller.stop(recyclerView)
                    }
                }
            }
            11 -> {
                val fragment = target as PelraTroFragment
                // The key is only sent when the fragment's input field holds text and the clicked
                // view's tag is a String; otherwise the click does nothing.
                val text = fragment.binding?.inputText?.text
                if (!text.isNullOrEmpty()) {
                    val key = view.tag as? String
                    if (key != null) {
                        FragmentExtensions.host(fragment).dispatch(KeyCommand(key), ButtonType.NORMAL_BUTTON, null)
                    }
                }
            }
            12 -> {
                val activity = target as FormActivity
                // The content container fades out over 800 ms, and RunnableLambda(activity, 27)
                // runs when the fade is done.
                fadeOutWithDefaults(
                    0, 4, 800L, activity.binding.contentContainer,
                    RunnableLambda(activity, 27)
                )
            }
            13 -> {
                // The clicked view's tag must be a RefererEvent, or the cast throws. Ordinal 0
                // opens Search, ordinals 1, 2, 3 and 5 just finish, 4 builds the search stack, and
                // any higher ordinal does nothing.
                val event = view.tag as RefererEvent
                when (event.ordinal) {
                    0 -> {
                        val activity: Activity = target as InstructionsActivityNew
                        val intent = Intent(activity, SearchActivityNew::class.java)
                        // CLEAR_TOP drops any activities above an existing Search instance, so
                        // back does not return to screens stacked over it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    }
                    1, 2, 3 -> (target as InstructionsActivityNew).finish()
                    4 -> {
                        val activity = target as InstructionsActivityNew
                        val intent = Intent(activity, ZenveZaActivity::class.java)
                        // This is the stack that `startSearchStack` defers to the instructions'
                        // button, so here it starts without checking the connection flag.
                        val builder = TaskStackBuilder.create(activity)
                        val searchIntent = Intent(activity, SearchActivityNew::class.java)
                        builder.addParentStack(ZenveZaActivity::class.java)
                        builder.addNextIntent(intent)
                        builder.addNextIntent(searchIntent)
                        builder.startActivities()
                    }
                    5 -> (target as InstructionsActivityNew).finish()
                }
            }
            14 -> {
                // A LearnMoreScreen that is no longer attached to an activity returns without
                // writing anything.
                val activity = (target as LearnMoreScreen).activity ?: return
                // Both session keys are set to SMART before the remote selection opens, so
                // whatever reads them later sees the smart state.
                com.google.android.gms.common.api.internal.a_2.j()
                    .putString("curr_session_state_name", "SMART")
                com.google.android.gms.common.api.internal.a_2.j()
                    .putString("last_session_state", "SMART")
                val intent = Intent(activity, ZenveZaActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing ZenveZa instance, which gets
                // the intent in onNewIntent, and drops whatever sits above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                // The Learn More activity finishes after handing off, so back does not return to
                // it.
                activity.finish()
            }
            15 -> {
                val activity = target as ManualConnectionActivity
                // Each comma is replaced by a dot before the Patterns.IP_ADDRESS check, so input
                // typed with commas between the groups can still pass.
                val ip = (activity.binding.ipInput as AppCompatEditText).text.toString().replace(",", ".")
                if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
                    // An invalid address shows an image dialog over the activity's root. Its
                    // binding is cast to the central image layout so that the message can be set
                    // and Glide can load the error illustration into it.
                    val dialog: BaseDialog = CentralImageDialogView(activity)
                    (dialog.binding as InfoDialogBinding).messageText.setText(R.string.ip_illegal)
                    Glide.with(activity).load(R.drawable.illu_error)
                        .into((dialog.binding as InfoDialogBinding).image)
                    dialog.show(activity.binding.root, true)
                } else {
                    // A valid address becomes a ManualDevice, which ConnectionActivity receives as
                    // the `device` extra.
                    val device = ManualDevice(ip)
                    val intent = Intent(activity, ConnectionActivity::class.java)
                    intent.putExtra("device", device)
                    activity.startActivity(intent)
                }
            }
            16 -> {
                // The tag must be a numeric String: a non-numeric tag throws from `toInt`, and a
                // number outside 0..6 throws below. For example, tag "5" sends REWIND.
                val tag = (view.tag as String).toInt()
                val fragment = target as NavigationFragment
                val key = when (tag) {
                    0 -> RemoteKey.SELECT
                    1 -> RemoteKey.BACK
                    2 -> RemoteKey.HOME
                    3 -> RemoteKey.END
                    4 -> RemoteKey.START
                    5 -> RemoteKey.REWIND
                    6 -> RemoteKey.FASTFORWARD
                    else -> throw RuntimeException("What is this btn tag: $tag$tag")
                }
                fragment.sendKey(key)
            }
            18 -> {
                (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            }
            19 -> {
                // The last-used remote is rebuilt only when the stored name and category key both
                // exist and the key equals some RemoteCategory's `key`. In any other case
                // `lastRemoteName` becomes null.
                val fragment = target as HomeFragment
                val remoteName = com.google.android.gms.common.api.internal.a_2.j()
                    .getString("last_used_remote_name", null)
                var remoteInfo: RemoteInfo? = null
                if (remoteName != null) {
                    val categoryKey = com.google.android.gms.common.api.internal.a_2.j()
                        .getString("last_used_remote_category", null)
                    if (categoryKey != null) {
                        val category = RemoteCategory.values().firstOrNull { it.key == categoryKey }
                        if (category != null) {
                            remoteInfo = RemoteInfo(remoteName, category)
                        }
                    }
                }
                fragment.lastRemoteName = remoteInfo?.name
                val dialog = ChangeRemoteDialog(view.context)
                // The fragment becomes the dialog's callback, which is what kind 2 later casts
                // back to a HomeFragment.
                dialog.callback = fragment
                dialog.dismissOnTap = true
                val layout = (FragmentExtensions.host(fragment) as MainHost).rootLayout()
                // Without a host root layout the dialog is never shown, and neither the dismiss
                // handler nor the top bar's close mode is set.
                if (layout != null) {
                    dialog.dialogDidDismissed = DismissLambda(fragment, 7)
                    dialog.show(layout)
                    val topBar = (FragmentExtensions.host(fragment) as MainHost).topBar()
                    topBar?.setCloseMode(true, fragment)
                }
            }
            20 -> {
                val activity: Activity = target as ZenveZaActivity
                val intent = Intent(activity, SettingsActivity::class.java)
                // `sender_tag` is set to 0 to tell SettingsActivity which screen opened it.
                intent.putExtra("sender_tag", 0)
                activity.startActivity(intent)
            }
            22 -> {
                // The handler's host must be a SettingsActivity; it opens the remove-ads screen.
                val activity: Activity = (target as SettingsHandler).host as SettingsActivity
                activity.startActivity(Intent(activity, RemoveAdsActivity::class.java))
            }
            else -> {
                // The kinds that land here (24 from `invoke`) build the touch-pad instructions
                // overlay. This needs the fragment's context and binding; if either is null,
                // nothing happens.
                val fragment = target as TouchPadFragment
                val context = fragment.context
                if (context != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val presentationView = InstructionalPresentationView(context)
                        presentationView.tag = "InstructionalPresentationView"
                        presentationView.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        // The overlay is added to the container before the remote check, and it is
                        // only filled in when the current remote is a CastingRemote with a device.
                        binding.container.addView(presentationView)
                        val remote = App.currentRemote as? CastingRemote
                        if (remote?.device != null) {
                            // Six pages in display order; the last reuses the go-back title with a
                            // second subtitle for the long hold.
                            val pages = arrayListOf(
                                InstructionalPage(
                                    R.string.instructional_view_navigate_title,
                                    R.string.instructional_view_navigate_subtitle,
                                    R.drawable.instructions_touch_pad_movement
                                ),
                                InstructionalPage(
                                    R.string.instructional_view_select_title,
                                    R.string.instructional_view_select_subtitle,
                                    R.drawable.instructions_tap_1
                                ),
                                InstructionalPage(
                                    R.string.instructional_view_go_back_title,
                                    R.string.instructional_view_go_back_subtitle,
                                    R.drawable.instructions_tap_2
                                ),
                                InstructionalPage(
                                    R.string.instructional_view_go_home_title,
                                    R.string.instructional_view_go_home_subtitle,
                                    R.drawable.instructions_tap_3
                                ),
                                InstructionalPage(
                                    R.string.instructional_view_control_volume_title,
                                    R.string.instructional_view_control_volume_subtitle,
                                    R.drawable.instructions_scroll_vertically
                                ),
                                InstructionalPage(
                                    R.string.instructional_view_go_back_title,
                                    R.string.instructional_view_go_back_subtitle_2,
                                    R.drawable.instructions_long_hold
                                )
                            )
                            val controller = fragment.presentationController
                            // The fragment is set as the controller's listener; the top bar step
                            // at the end reads it back.
                            controller.listener = fragment
                            val backgroundColor =
                                ContextCompat.getColor(context, R.color.colorTouchPadInstructionalBackground)
                            val primaryColor = ContextCompat.getColor(context, R.color.colorLightPurpleDmDarkPurple)
                            val secondaryColor = ContextCompat.getColor(context, R.color.colorPurpleDmVeryLight)
                            val tertiaryColor = ContextCompat.getColor(context, R.color.whiteDMLightPurple)
                            controller.primaryColor = primaryColor
                            controller.secondaryColor = secondaryColor
                            controller.tertiaryColor = tertiaryColor
                            controller.pages = pages
                            // The controller supplies the colours and pages to the view, so
                            // colours and pages must be set on it before the adapter is sized from
                            // `controller.pages`.
                            presentationView.callback = controller
                            presentationView.setBackgroundColor(backgroundColor)
                            Glide.with(presentationView.context).load(R.drawable.instructional_cancel_btn)
                                .into(presentationView.closeButton)
                            val closeButton: AppCompatImageView = presentationView.closeButton
                            ImageViewCompat.setImageTintList(
                                closeButton,
                                ColorStateList.valueOf(ContextCompat.getColor(closeButton.context, R.color.lightPurple))
                            )
                            // Touching the close button dismisses through
                            // PresentationLambda(controller, 1). The 0.0f and 6 are passed to
                            // DismissTouchListener as they are.
                            presentationView.closeButton.setOnTouchListener(
                                DismissTouchListener(PresentationLambda(controller, 1), 0.0f, 6)
                            )
                            val pageCount = controller.pages.size
                            val adapter = presentationView.listAdapter
                            // The adapter shows one item per page, so its count is the page count,
                            // 6 here.
                            adapter.itemCount = pageCount
                            val presentationBinding = presentationView.binding
                            (presentationBinding.recyclerView as RecyclerView).adapter = adapter
                            val recyclerView = presentationBinding.recyclerView as RecyclerView
                            // `getLayoutDirectionFromLocale` returns 0 for left-to-right, so
                            // right-to-left locales get a reversed layout and page from the right.
                            recyclerView.layoutManager = LinearLayoutManager(
                                presentationView.context,
                                LinearLayoutManager.HORIZONTAL,
                                TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) != 0
                            )
                            // PagerSnapHelper stops each fling on exactly one page, and the
                            // indicator is attached with the same snap helper so its dot follows
                            // the page that is snapped to.
                            val snapHelper: SnapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(recyclerView)
                            val pageIndicator = presentationBinding.pageIndicator as CircleIndicator2
                            pageIndicator.attachToRecyclerView(recyclerView, snapHelper)
                            // The overlay is brought above the touch pad and set to GONE, then
                            // handed to `fadeIn` with no delay.
                            presentationView.bringToFront()
                            presentationView.visibility = View.GONE
                            fadeIn(presentationView, 0L, null, 15)
                            // The listener is the fragment set above, so its host's top bar is
                            // animated visible over 250 ms.
                            val listener = controller.listener
                            if (listener != null) {
                                val topBar =
                                    (FragmentExtensions.host(listener as TouchPadFragment) as MainHost).topBar()
                                topBar?.animateVisibility(true, 250L, null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind listed in the first three groups returns Unit after its handler. Kind 26 returns a
     * String, kind 27 and the reflection filter return a Boolean, and kind 28 returns a class
     * descriptor. Any kind not listed, such as 0, falls to the Method filter at the end.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            1, 2, 4, 5, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 22, 24 -> {
                onClick(o as View)
                return Unit
            }
            3, 6, 17, 21 -> {
                onEvent(o as CentralChoiceDialogView)
                return Unit
            }
            7, 8 -> {
                onFragmentAction(o as CentralProgressDialogView)
                return Unit
            }
            9 -> {
                // The dismiss handler is set on the dialog before the asynchronous listing starts,
                // so a dismissal during loading is still handled.
                val dialog: BaseDialog = o as SlideshowDialog
                val player = target as SlideshowPlayer
                dialog.dialogDidDismissed = DismissLambda(player, 3)
                val onTracksLoaded = DispatchLambda(player, dialog, 2)
                val musicRef = StorageRefs.root().child("slideshow/music")
                // Success and failure both reach the same DispatchLambda: success through a
                // ResultLambda wrapper, failure directly, so the player is told either way.
                musicRef.listAll()
                    .addOnSuccessListener(SuccessListener(ResultLambda(onTracksLoaded, 1), 1))
                    .addOnFailureListener(FailureListener(onTracksLoaded, 2))
                return Unit
            }
            23 -> {
                // The argument must be a Boolean. False clears every stored part of the last-used
                // remote and reopens the remote selection; true restores the last main screen.
                if (!(o as Boolean)) {
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_name")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_category")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_iv")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_cg")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_width")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_height")
                    com.google.android.gms.common.api.internal.a_2.j().remove("last_used_remote_map")
                    val activity: Activity = target as AppCompatActivity
                    val intent = Intent(activity, ZenveZaActivity::class.java)
                    // `finish` only schedules the activity to close, so the call that follows
                    // still launches the remote selection.
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    val lastScreen = com.google.android.gms.common.api.internal.a_2.j()
                        .getString("last_opened_main_vc", null)
                    // 0 stands for no saved screen; a missing value, or one that `valueOf`
                    // rejects, keeps it, and 0 maps to -1 below.
                    var screen = 0
                    if (lastScreen != null) {
                        try {
                            screen = MainScreens.valueOf(lastScreen)
                        } catch (e: Exception) {
                            // an unknown stored value keeps the default screen
                        }
                    }
                    // The mapping is indexed by the screen's ordinal. Mapped -1 or 1 opens the
                    // remote selection, 2 the search stack, 3 the auto-connect path and 4 or 5 an
                    // IR screen; any other value matches no branch.
                    val mapped = if (screen == 0) -1 else MainScreenMappings.mapping[EnumUtils.ordinal(screen)]
                    when (mapped) {
                        -1, 1 -> {
                            val activity: Activity = target as AppCompatActivity
                            val intent = Intent(activity, ZenveZaActivity::class.java)
                            activity.finish()
                            activity.startActivity(intent)
                        }
                        2 -> {
                            val activity = target as AppCompatActivity
                            val intent = Intent(activity, ZenveZaActivity::class.java)
                            val connected = AppSettings.getBoolean(
                                com.google.android.gms.common.api.internal.a_2.j(),
                                "connected_at_least_once"
                            )
                            val builder = TaskStackBuilder.create(activity)
                            val searchIntent = Intent(activity, SearchActivityNew::class.java)
                            builder.addParentStack(ZenveZaActivity::class.java)
                            builder.addNextIntent(intent)
                            builder.addNextIntent(searchIntent)
                            startSearchStack(activity, builder, connected)
                        }
                        3 -> {
                            val activity: Activity = target as AppCompatActivity
                            // With auto-connect off, the search stack starts just as in mapped
                            // value 2.
                            if (!AppSettings.getBoolean(com.google.android.gms.common.api.internal.a_2.j(), "auto_connect_on")) {
                                val intent = Intent(activity, ZenveZaActivity::class.java)
                                val connected = AppSettings.getBoolean(
                                    com.google.android.gms.common.api.internal.a_2.j(),
                                    "connected_at_least_once"
                                )
                                val builder = TaskStackBuilder.create(activity)
                                val searchIntent = Intent(activity, SearchActivityNew::class.java)
                                builder.addParentStack(ZenveZaActivity::class.java)
                                builder.addNextIntent(intent)
                                builder.addNextIntent(searchIntent)
                                startSearchStack(activity, builder, connected)
                            } else {
                                var device: SavedDevice? = null
                                val deviceName = com.google.android.gms.common.api.internal.a_2.j()
                                    .getString("last_used_device_name", null)
                                // The saved device is rebuilt only when its name, adapter name and
                                // IP are all stored; if any is missing, only the remote selection
                                // opens.
                                if (deviceName != null) {
                                    val adapterName = com.google.android.gms.common.api.internal.a_2.j()
                                        .getString("last_used_adapter_name", null)
                                    if (adapterName != null) {
                                        val deviceIp = com.google.android.gms.common.api.internal.a_2.j()
                                            .getString("last_used_device_ip", null)
                                        if (deviceIp != null) {
                                            device = SavedDevice(deviceName, deviceIp, adapterName)
                                        }
                                    }
                                }
                                if (device == null) {
                                    val intent = Intent(activity, ZenveZaActivity::class.java)
                                    activity.finish()
                                    activity.startActivity(intent)
                                } else {
                                    // reconnect to the last device on top of the usual back stack
                                    val intent = Intent(activity, ZenveZaActivity::class.java)
                                    val searchIntent = Intent(activity, SearchActivityNew::class.java)
                                    val connectionIntent = Intent(activity, ConnectionActivity::class.java)
                                    connectionIntent.putExtra("device", device)
                                    // ConnectionActivity ends up on top with the saved device as
                                    // its extra, so back from it goes to Search and then to the
                                    // remote selection.
                                    val builder = TaskStackBuilder.create(activity)
                                    builder.addParentStack(ZenveZaActivity::class.java)
                                    builder.addNextIntent(intent)
                                    builder.addNextIntent(searchIntent)
                                    builder.addNextIntent(connectionIntent)
                                    builder.startActivities()
                                }
                            }
                        }
                        4, 5 -> {
                            val activity: Activity = target as AppCompatActivity
                            // The choice here uses the raw screen value, not the mapped one: 4
                            // opens the built-in IR activity, 5 the IR input activity, and
                            // anything else throws.
                            if (screen == 4) {
                                val intent = Intent(activity, PelreLixIRActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                activity.startActivity(intent)
                                activity.finish()
                            } else {
                                if (screen != 5) {
                                    throw RuntimeException("What is this? A new way?")
                                }
                                val intent = Intent(activity, PelreLixIRInputActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        }
                    }
                    (target as AppCompatActivity).finish()
                }
                return Unit
            }
            25 -> {
                // `target` must be an Element whose value is a Value, and the builder must be a
                // BuilderImpl that accepts it.
                val builder = o as Builder
                val value = (target as Element).value as Value
                (builder as BuilderImpl).accept(value)
                return Unit
            }
            26 -> {
                // The identity check makes a collection that contains itself print "(this
                // Collection)" instead of recursing forever. A null element prints as "null"
                // through Kotlin's nullable `toString`.
                return if (o === target) "(this Collection)" else o.toString()
            }
            27 -> {
                // True only for members of kind DECLARATION whose containing class's fully
                // qualified name is a key of `ClassMap.mappedClasses`. Other member kinds give
                // false, and a container that is not a ClassDescriptor throws at the cast.
                val member = o as CallableMember
                var result = false
                if (member.kind == MemberKind.DECLARATION) {
                    val classDescriptor = member.containingDeclaration as ClassDescriptor
                    if (ClassMap.mappedClasses.containsKey(DescriptorUtils.fqNameUnsafe(classDescriptor))) {
                        result = true
                    }
                }
                return result
            }
            28 -> {
                val module = o as ModuleDescriptor
                // The built-in class is looked up in the module's built-ins by the fully qualified
                // name that `target` provides.
                return module.builtIns().getBuiltInClass((target as ClassProvider).fqName())
            }
            else -> {
                // Synthetic methods are always rejected. Every other method of a non-enum class is
                // accepted; for an enum, only the exact `values()` and `valueOf(String)`
                // signatures are rejected.
                val method = o as Method
                var result = false
                if (!method.isSynthetic) {
                    if ((target as ReflectClass).klass.isEnum) {
                        val name = method.name
                        // the compiler-generated enum members values() and valueOf(String) are skipped
                        val isEnumMember = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            // Only an exact single String parameter counts, so a user-declared
                            // `valueOf(Int)` on an enum is still accepted.
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumMember) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                return result
            }
        }
    }
}
