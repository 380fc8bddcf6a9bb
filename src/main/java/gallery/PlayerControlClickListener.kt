/*
 * Click handler in which actionType picks the gallery control. Value 0 opens a chooser to pick
 * images and videos, 1 sends fast-forward, 2 toggles play and pause, and any other value sends
 * rewind. Remote keys go out only while the fragment's player state is a RemotePlayerState, and
 * otherwise the tap does nothing.
 */
package gallery

import app.gallery.GalleryFragment
import android.content.Intent
import android.view.View

import keys.RemoteKey

import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.R

import player.RemotePlayerState

class PlayerControlClickListener(private val fragment: GalleryFragment, private val actionType: Int) : (View) -> Unit {
    override operator fun invoke(v: View) {
        when (actionType) {

            0 -> {
                // Launch the picker only if it hasn't been launched yet
                val fragment = fragment
                // The flag is set before launching and is not cleared in this handler, so repeated
                // taps open no second picker while it stays set.
                if (!fragment.pickerLaunched) {
                    fragment.pickerLaunched = true
                    val ctx = v.context
                    val mimeTypes = arrayOf("image/*", "video/*")

                    val intent = Intent(Intent.ACTION_PICK)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.type = "*/*"
                    val chooser = Intent.createChooser(intent, ctx.getString(R.string.add_items_from))
                    fragment.pickLauncher.launch(chooser)
                }

            }

            1 -> {
                val state = fragment.playerState
                if (state is RemotePlayerState) {
                    RemotePlayerState.sendKey(fragment, RemoteKey.FASTFORWARD)
                }
            }

            2 -> {
            // Tag-based toggle between pause and play
            val binding = fragment.playerBinding
            if (binding != null) {
                val playPause = binding.playPauseView
                if (playPause != null) {
                    val state = fragment.playerState
                    if (state is RemotePlayerState) {
                        val icon: Int
                        // The tag holds the current mode. "99" means playing, so a tap sends
                        // PAUSE, stores "66" and shows the play icon. Any other tag, including
                        // none, sends PLAY, stores "99" and shows the pause icon.
                        if (playPause.getTag() == "99") {
                            RemotePlayerState.sendKey(fragment, RemoteKey.PAUSE)
                            playPause.setTag("66")
                            icon = R.drawable.media_vcr_play
                        } else {
                            RemotePlayerState.sendKey(fragment, RemoteKey.PLAY)
                            playPause.setTag("99")
                            icon = R.drawable.media_vcr_pause
                        }
                        Glide.with(playPause).load(icon).into(playPause)
                    }
                }
            }

            }

            else -> {
                val state = fragment.playerState
                if (state is RemotePlayerState) {
                    RemotePlayerState.sendKey(fragment, RemoteKey.REWIND)
                }
            }
        }
    }
}
