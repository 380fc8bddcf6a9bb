package adapters

import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemSearchBinding

/**
 * A device row (list_item_search), in the found devices and in My devices.
 */
class AvailableDeviceViewHolder(@JvmField val binding: ListItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

/** The found devices rows of SearchStripAdapter are the same holder. */
typealias SearchViewHolder = AvailableDeviceViewHolder
