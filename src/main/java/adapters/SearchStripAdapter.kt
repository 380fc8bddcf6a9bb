/*
 * Drives a RecyclerView from one untyped items list in one of two modes fixed at construction:
 * mode 0 shows AppServices search rows, and mode 1 shows strip items that use several layouts. In
 * strip mode, createStripViewHolder picks the layout and binding from the item's class, and
 * bindStripItem then fills that binding from the item at the bound position. Both modes store the
 * position in the row's tag and attach the same ClickAction, so a click is traced back to its item
 * through that tag.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import callbacks.StripClickCallback
import com.bumptech.glide.Glide
import com.bravovik.remoteforhathway.R
import common.AdapterCallback
import databinding.HeaderBinding
import databinding.ListItemSearchBinding
import databinding.StripItemImageAndLabelBinding
import databinding.StripItemImageBinding
import databinding.StripItemLabelBinding
import databinding.StripItemPlaceHolderBinding
import listeners.ClickAction
import services.AppServices
import search.SearchActivityCallbacks
import topstrip.StripItemHeaderType
import topstrip.StripItemImageAndLabelType
import topstrip.StripItemImageType
import topstrip.StripItemLabelType
import topstrip.StripItemPlaceHolderType
import topstrip.TopStripItem
import topstrip.TopStripViewHolder

/**
 * The constructor is private, so mode can only be 0 or 1, and each value comes paired with its
 * matching listener type through the two public constructors.
 */
class SearchStripAdapter private constructor(val mode: Int, val listener: AdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Strip mode, with a view type per item class and one of several strip layouts.
     */
    constructor(listener: StripClickCallback) : this(1, listener)
    /**
     * Search mode, where every row uses the list_item_search layout.
     */
    constructor(listener: SearchActivityCallbacks) : this(0, listener)

    /**
     * Must hold AppServices in mode 0 and TopStripItem subclasses in mode 1, because the casts in
     * the create and bind methods throw ClassCastException on anything else.
     */
    @JvmField
    var items: ArrayList<Any> = ArrayList()

    /**
     * One listener is shared by every row, and rows are told apart only by the position in their
     * tag; the number passed is 21 in search mode and 22 in strip mode.
     */
    val mClickListener = ClickAction(this, if (mode == 0) 21 else 22)

    // in strip mode the view type stands for the item's class
    override fun getItemViewType(position: Int): Int {
        // Items of one class share a view type, so a holder is only reused for an item of the
        // class its binding was made for; onCreateViewHolder builds it from the first such item.
        if (mode == 1)
            return items[position].javaClass.hashCode()
        // In search mode this returns RecyclerView's default of 0 for every row, so any recycled
        // holder fits any position.
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // This cast works as a statement: it smart-casts holder to SearchViewHolder for
                // the rest of the block, or throws if the holder has another type.
                holder as SearchViewHolder
                val item = items[position] as AppServices

                holder.binding.titleTV.text = item.title
                holder.binding.subtitleTV.text = item.subtitle

                // Each visibility is set on every bind because holders are recycled, and this
                // leaves the edit and remove controls hidden while the plain title and image show.
                holder.binding.closeButton.visibility = View.GONE
                holder.binding.imageView.visibility = View.VISIBLE
                holder.binding.titleET.visibility = View.GONE
                holder.binding.titleTV.visibility = View.VISIBLE
                // The position stored here is what the shared click listener reads to find the
                // clicked item.
                holder . itemView . tag = position
                holder.binding.removeButton.visibility = View.GONE
                holder . itemView . setOnClickListener (mClickListener)

                val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Only the first row gets the top padding. A holder that sat at position 0 and is
                // rebound at position 5 must have its margin reset to 0, or the gap would show
                // mid-list.
                if (position == 0)
                    params.topMargin =
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.search_rv_vertical_padding)
                else
                    params.topMargin = 0

                // The params are assigned back so the view picks up the changed margin.
                holder.itemView.layoutParams = params
            }
            else -> bindStripItem(holder as TopStripViewHolder, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                val d = ListItemSearchBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false))
                return SearchViewHolder(d)
            }
            else -> {
                return createStripViewHolder(parent, viewType)
            }
        }
    }

    fun bindStripItem(holder: TopStripViewHolder, position: Int) {
        val binding = holder.binding
        // Tagging the root lets a click anywhere on the strip tile resolve to this position.
        binding.root.tag = position
        binding.root.setOnClickListener(mClickListener)
        // The binding class came from an item of the same class as the one at this position when
        // the holder was created, so each cast below should match that item.
        when (binding) {
            is StripItemImageBinding -> {
                val item = items[position] as StripItemImageType
                Glide.with(binding.root.context).load(item.image).into(binding.iv)
            }
            is StripItemLabelBinding -> {
                val item = items[position] as StripItemLabelType
                binding.titleTV.text = item.label
            }
            is StripItemPlaceHolderBinding -> {
                // A placeholder has no views to fill, and this cast only checks that the item is
                // the expected type.
                items[position] as StripItemPlaceHolderType
            }
            is HeaderBinding -> {
                binding.titleTV.text = (items[position] as StripItemHeaderType).title
            }
            is StripItemImageAndLabelBinding -> {
                val item = items[position] as StripItemImageAndLabelType
                binding.titleTV.text = item.label
                Glide.with(binding.root.context).load(item.image).into(binding.iv)
            }
            else -> throw RuntimeException("What is dis binding??")
        }
    }

    fun createStripViewHolder(parent: ViewGroup, viewType: Int): TopStripViewHolder {
        // In strip mode the view type stands for the item's class, so the first item of that class
        // gives the layout. Anything that is not a TopStripItem throws ClassCastException.
        val item = items.first { it.javaClass.hashCode() == viewType } as TopStripItem
        val binding: ViewBinding = when (item) {
            is StripItemImageType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.strip_item_image_view, parent, false)
                // findChildViewById returns null if the layout lacks the view, which is turned
                // into an exception naming the missing resource.
                val iv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv))
                // The cast assumes the layout's root is a ConstraintLayout; any other root throws
                // ClassCastException.
                StripItemImageBinding(view as ConstraintLayout, iv)
            }
            is StripItemLabelType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.strip_item_label_view, parent, false)
                val titleTV = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleTV)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV))
                StripItemLabelBinding(view as ConstraintLayout, titleTV)
            }
            is StripItemPlaceHolderType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.strip_item_place_holder_view, parent, false)
                if (view == null)
                    throw NullPointerException("rootView")
                StripItemPlaceHolderBinding(view as ConstraintLayout)
            }
            is StripItemImageAndLabelType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.strip_item_image_and_label_view, parent, false)
                val iv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv))
                val titleTV = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleTV)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV))
                StripItemImageAndLabelBinding(view as ConstraintLayout, iv, titleTV)
            }
            is StripItemHeaderType -> HeaderBinding.inflate(parent)
            else -> throw RuntimeException("What is dis strip item??: $item")
        }
        // The holder keeps the binding as a general ViewBinding, and bindStripItem recovers the
        // concrete type with its `is` checks.
        return TopStripViewHolder(binding)
    }

}
