package ui.selection

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The row holder of a SelectableAdapter; it keeps the row's binding.
 */
class SelectionHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
