/*
 * Handles clicks on the slideshow screen's options, with the action chosen by mode. Mode 0 packs
 * the selected items, resolution, seek bar value and source type into a bundle, then replaces the
 * current screen with SlideshowCastFragment on the back stack. Mode 1 builds a new music player,
 * attaches it to the fragment's controller and opens a music selection dialog in a loading state.
 * Every other mode opens a resolution dialog and fills its adapter with two fixed options. Every
 * branch reads its state from the fragment and returns without acting when a field it needs is
 * null.
 */
package app.slideshow

import app.telsalia.util.ActionLambda
import android.media.AudioAttributes
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import slideshow.SlideshowCastData
import slideshow.SlideshowCastFragment
import com.bravovik.remoteforhathway.R
import app.music.SeekCompleteListener
import app.session.SessionUtils
import slideshow.MusicPlayer
import resolution.ResolutionItem
import adload.DisplayHelper
import databinding.SlideshowDialogBinding
import gallery.LayoutChangeListener
import dialogs.showIn

/**
 * Implementing (View) -> Unit lets an instance be used as a click lambda, and the clicked view is
 * ignored.
 */
class SlideshowOptionClick(
  private val fragment: SlideshowFragment,
  private val mode: Int
) : (View) -> Unit {

  override fun invoke(item: View) {
    when (mode) {
      0 -> {
        // Items, a selected resolution and the progress bar must all be present; if any is null,
        // the click does nothing.
        if (fragment.items != null) {
          if (fragment.selectedResolution != null) {
            if (fragment.binding?.progressBar != null) {

              // Adds the same +2 shown in the seek bar tooltip, so progress 3 sends 5.
              val progressValue = fragment.binding!!.progressBar!!.progress + 2
              // prepare() runs before the activity check below, so it has already happened even
              // when that check returns.
              fragment.controller.prepare()
              val data = SlideshowCastData(fragment.items!!, fragment.selectedResolution!!, progressValue, fragment.sourceType)
              val bundle = Bundle().apply {
                putSerializable("slideshow_cast_package", data)
              }

              val popEnter: Int
              val enter: Int
              val popExit: Int
              val exit: Int

              if (fragment.activity == null) return
              // Right-to-left layouts mirror the animations: left to right, the new screen enters
              // from the right and the old one exits left, and right to left reverses this, with
              // pops always the opposite.
              if (fragment.activity!!.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                exit = R.anim.fragment_switch_exit_to_right
                popExit = R.anim.fragment_switch_exit_to_left
                enter = R.anim.fragment_switch_enter_from_left
                popEnter = R.anim.fragment_switch_enter_from_right
              } else {
                exit = R.anim.fragment_switch_exit_to_left
                popExit = R.anim.fragment_switch_exit_to_right
                enter = R.anim.fragment_switch_enter_from_right
                popEnter = R.anim.fragment_switch_enter_from_left
              }

              fragment.activity!!.supportFragmentManager.commit {
                setCustomAnimations(
                  enter,
                  exit,
                  popEnter,
                  popExit
                )
                // The tag curr_frag names the new fragment, and the back stack entry lets Back
                // return here using the pop animations.
                replace<SlideshowCastFragment>(R.id.fragmentContainerView, "curr_frag", bundle)
                addToBackStack("slideshow_cast_fragment")
              }
            }
          }
        }
      }
      1 -> {
        if (fragment.binding == null) return
        if (fragment.binding!!.dialogParentView == null) return
        val parentView = fragment.binding!!.dialogParentView!!

        // Each click builds a new player and assigns it to controller.player, replacing any
        // earlier player without releasing it here.
        val player = MusicPlayer().apply {
          setAudioAttributes(
            AudioAttributes.Builder()
              .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
              .setUsage(AudioAttributes.USAGE_MEDIA)
              .build()
          )
          setOnSeekCompleteListener(SeekCompleteListener(fragment.controller, this))
        }
        fragment.controller.player = player
        val onShown = ActionLambda(fragment.controller, 9)
        val musicChoice = fragment.controller.musicChoice
        val dialog = SessionUtils.createDialog(parentView.context, R.string.select_music)
        dialog.setInitialHeight(R.dimen.music_dialog_initial_height)
        // The dialog's items come from musicChoice before it is shown, and the lines below open it
        // with the loading animation and status visible and the list gone.
        SlideshowDialogItems.setItems(dialog, musicChoice.items)
        (dialog.binding as SlideshowDialogBinding).root.setBackgroundColor(
          ContextCompat.getColor(
            dialog.context,
            R.color.colorSlideshowDialogBackground
          )
        )

        (dialog.binding as SlideshowDialogBinding).loadingAnimationView.visibility = View.VISIBLE
        (dialog.binding as SlideshowDialogBinding).loadingStatusTv.visibility = View.VISIBLE
        (dialog.binding as SlideshowDialogBinding).itemsRv.visibility = View.GONE

        (dialog.binding as SlideshowDialogBinding).dragHandle.dragEndPercentageBank = (
          hashMapOf(
            IntRange(0, 20) to 0,
            IntRange(20, 55) to (DisplayHelper.screenHeight() * 0.5).toInt(),
            IntRange(55, 100) to (DisplayHelper.screenHeight() * 0.7).toInt()
          )
        )

        (((dialog.binding as SlideshowDialogBinding).dragHandle.parent) as ConstraintLayout)
          .addOnLayoutChangeListener(LayoutChangeListener(musicChoice, 1))

        (dialog.binding as SlideshowDialogBinding).dragHandle.callback = musicChoice

        // The drag handle table maps ranges 0–20, 20–55 and 55–100 to 0, half of screenHeight()
        // and 0.7 of it; with a height of 2000 these are 0, 1000 and 1400.
        dialog.showIn(parentView, true)
        // onShown runs only after showIn, so it receives a dialog that is already attached to
        // parentView.
        onShown.invoke(dialog)
      }
      else -> {
        if (fragment.binding == null) return
        if (fragment.binding!!.dialogParentView == null) return
        val parentView = fragment.binding!!.dialogParentView!!

        // Inside this block, adapter refers to resolutionController.adapter.
        with(fragment.resolutionController) {
          val dialog = SessionUtils.createDialog(
            parentView.context,
            R.string.select_resolution
          )
          dialog.setInitialHeight(R.dimen.resolution_dialog_initial_height)
          SlideshowDialogItems.setItems(dialog, adapter)
          (dialog.binding as SlideshowDialogBinding).root.setBackgroundColor(
            ContextCompat.getColor(dialog.context, R.color.colorSlideshowDialogBackground)
          )
          // Only the resolution dialog closes on tap; the music dialog does not set this.
          dialog.dismissOnTap()

          (dialog.binding as SlideshowDialogBinding).dragHandle.dragEndPercentageBank = (
            hashMapOf(
              IntRange(0, 20) to 0,
              IntRange(20, 55) to (DisplayHelper.screenHeight() * 0.5).toInt(),
              IntRange(55, 100) to (DisplayHelper.screenHeight() * 0.7).toInt()
            )
          )

          dialog.showIn(parentView, true)
          // The background of parentView is cleared only after the dialog is shown in it.
          parentView.background = null

          // Replaces the adapter's list after the dialog is visible with two fixed entries:
          // 640x480 with 4f and 2000000, and 1280x720 with 30f and 5000000.
          adapter.items = arrayListOf(
            ResolutionItem(
              R.string.medium_resolution_title,
              R.string.medium_resolution_subtitle,
              R.drawable.resolution_medium,
              4f,
              2000000,
              Size(640, 480)
            ),
            ResolutionItem(
              R.string.high_resolution_title,
              R.string.high_resolution_subtitle,
              R.drawable.resolution_high,
              30f,
              5000000,
              Size(1280, 720)
            )
          )

          // Refreshes rows 0 to itemCount - 1, which here means both new entries.
          adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
      }
    }
  }
}
