package ui.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listeners.ViewClickListener

/**
 * Callers must keep selectedPosition, selectedItem and selectedItems consistent with items; this
 * adapter never prunes them.
 */
@Suppress("LocalVariableName", "RedundantSuppression")
class SelectableAdapter(
    val bindingFactory: ((inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding),
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The listener that'll be notified whenever an item is bound
    var listener: SelectionListener? = null

    // The margin of each item
    var itemMargin: Int = 0

    // A list of items that this adapter will be handling
    val items = mutableListOf<Any>()
    /**
     * Only filled when addItem runs with multiSelection; onBindViewHolder reads it to report each
     * row's checked state.
     */
    val selectedItems = mutableListOf<Any>()

    // The current selected item
    var selectedItem: Any? = null

    // The selected item position
    var selectedPosition = 0

    /**
     * Adds an item to this adapter
     * @param item the item to add
     * @param isSelected is this item selected?
     * @param position the position of this item
     * @param multiSelection allow multiple selection?
     */
    @Suppress("KotlinConstantConditions")
    fun addItem(
        item: Any,
        isSelected: Boolean,
        position: Int? = null,
        multiSelection: Boolean = false
    ) {
        // add the item to the list
        val i = position ?: itemCount
        // A given position must be within 0..itemCount or this throws IndexOutOfBoundsException;
        // with no position the item is appended.
        items.add(i, item)

        // if this temp item is the selected item
        if (isSelected) {
            // Stored one-based: an item inserted at index 2 gives selectedPosition 3.
            selectedPosition = i + 1
            selectedItem = item
        }

        if (multiSelection)
            selectedItems.add(item)

    }

    /**
     * Bind the items to the adapter
     * @param holder ViewHolder
     * @param position Int
     * The item position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder always returns SelectionHolder; any other holder
        // type throws ClassCastException.
        val itemVH = holder as SelectionHolder
        val temp = items[position]
        // Compared with equals, so duplicates equal to selectedItem all bind as selected.
        val isSelected = temp == selectedItem

        if (position != itemCount-1){
            (itemVH.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = itemMargin
        }

        // tag the item with its position and selection state (1 or 0)
        val tag = "position_isSelected".replace("position", position.toString())
            .replace("isSelected", (if (isSelected) 1 else 0).toString())
        // For example, a selected row at position 3 is tagged "3_1".
        itemVH.itemView.tag = tag

        // notify the listener about the bound item
        val isChecked = selectedItems.contains(temp)
        listener?.onItemBound(itemVH, temp, isSelected, isChecked)

        // One shared clickListener instance serves every bound row.
        itemVH.itemView.setOnClickListener(clickListener)
    }

    /**
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent must stay false; RecyclerView attaches item views itself.
        val binding = bindingFactory.invoke(inflater, parent, false)

        return SelectionHolder(binding)
    }

    /**
     * @return Int
     */
    override fun getItemCount(): Int {
        return items.size
    }

    val clickListener = ViewClickListener(this, 5)

}
