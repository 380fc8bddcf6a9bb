/*
 * Wraps a SearchStripAdapter and places header rows among its items in a grid, with mSections
 * keyed by adapter position. Header positions get view type -1 and a HeaderBinding holder. Every
 * other position is mapped back to a source position and handed to the source. SourceDataObserver
 * passes on the source's changes, and HeaderSpanSizeLookup sets the spans.
 */
package app.topstrip

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.HeaderBinding
import adapters.SearchStripAdapter
import topstrip.TopStripViewHolder

class SectionAdapter(view : RecyclerView, val source : SearchStripAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mSections = HashMap<Int, SectionInfo>()
    var sectionsEnabled = true

    init {
        source.registerAdapterDataObserver(SourceDataObserver(this))

        // The cast throws unless the RecyclerView already has a GridLayoutManager, so it must be
        // set before this adapter is built.
        val manager = view.layoutManager as GridLayoutManager
        manager.spanSizeLookup = HeaderSpanSizeLookup(this,manager)
    }

    /**
     * Returns -1 for a header. Example: with headers at 0 and 5, position 7 subtracts both and
     * gives data position 5, and position 3 gives 2.
     */
    fun toDataPosition(position: Int): Int {
        if (position in mSections.keys) return -1
        var offset = 0
        // every header placed at or before this position shifts the data position by one
        for (t in mSections.keys.sorted()) {
            // Keys are visited in ascending order, so the loop stops at the first header beyond
            // the position.
            if (mSections[t]!!.sectionedPosition > position) break
            offset--
        }
        return position + offset
    }

    override fun getItemViewType(position: Int): Int {
        if (position in mSections.keys) return -1
        return source.getItemViewType(toDataPosition(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TopStripViewHolder
        if (holder.binding is HeaderBinding) {
            val section = mSections[position]!!
            val name = section.name
            holder.binding.titleTV.text = name
        } else {
            val dataPosition = toDataPosition(position)
            source.bindStripItem(holder, dataPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == -1) {
            holder = TopStripViewHolder(HeaderBinding.inflate(parent))
        } else {
            holder = source.createStripViewHolder(parent,viewType)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Turning sections off hides every row, not just the headers.
        return if (sectionsEnabled) mSections.size + source.itemCount else 0
    }


}
