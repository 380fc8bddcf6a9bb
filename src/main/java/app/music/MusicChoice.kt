/*
 * Track list for the slideshow music dialog. SongsAdapter shows each track as a plain text row and
 * marks the player's current one; tapping a row hands that track to the player and rebinds every
 * row so the mark moves. The drag parent is the dialog's root when that is a ConstraintLayout,
 * otherwise null.
 */
package app.music

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import progress.ProgressCell
import tracks.Track
import widgets.DragCallback

/**
 * The music dialog's list: the tracks found in storage; a tap plays one. The dialog body follows
 * its drag handle.
 */
class MusicChoice(private val player: SlideshowPlayer) : ProgressCell(), DragCallback {

    class TrackHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    inner class SongsAdapter : RecyclerView.Adapter<TrackHolder>() {
        var items = ArrayList<Track>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHolder {
            val tv = TextView(parent.context)
            // Rows are 56 dp high, converted to pixels with the display density; the side padding
            // of 48 is in raw pixels.
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (56 * parent.resources.displayMetrics.density).toInt())
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setPadding(48, 0, 48, 0)
            tv.textSize = 16f
            return TrackHolder(tv)
        }

        override fun onBindViewHolder(holder: TrackHolder, position: Int) {
            val track = items[position]
            holder.view.text = if (track == player.track) "\u266B ${track.title}" else track.title
            holder.view.setOnClickListener {
                player.select(track)
                // Rebinding all rows clears the mark on the old track as well as drawing it on the
                // new one.
                notifyItemRangeChanged(0, itemCount)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    val items = SongsAdapter()

    /** Also its presenter's adapter (the tracks-loaded callback fills it). */
    val adapter: SongsAdapter get() = items

    override fun getDraggableParent(): ConstraintLayout? = player.findDialog()?.binding?.root as? ConstraintLayout
}
