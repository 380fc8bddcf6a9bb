package mydevices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.AvailableDeviceViewHolder
import adapters.ItemClickListener
import adload.fadeIn
import callbacks.DoneClickCallback
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import databinding.ListItemSearchBinding

/**
 * "My devices": the saved devices. A tap connects (doneClickCallback gets the device); in edit mode
 * each row shows its name field to rename it and a remove button (callback gets the position).
 */
class MyDevicesAdapter(
    @JvmField val items: ArrayList<Any>,
    @JvmField val doneClickCallback: DoneClickCallback,
    @JvmField val callback: DoneClickCallback,
    private val emptyView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var editing = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
        return AvailableDeviceViewHolder(ListItemSearchBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AvailableDeviceViewHolder
        val device = items[position] as SavedContactableDevice
        holder.binding.titleTV.text = device.deviceName
        holder.binding.subtitleTV.text = device.address
        holder.binding.titleET.setText(device.deviceName)
        holder.binding.inputET.setText(device.deviceName)
        holder.binding.closeButton.visibility = View.GONE
        holder.itemView.tag = position
        holder.binding.removeButton.tag = position
        holder.itemView.setOnClickListener(ItemClickListener(this, 0))
        holder.binding.removeButton.setOnClickListener(ItemClickListener(this, 1))
        updateItem(holder.binding, editing, false)
        holder.binding.titleTV.visibility = if (editing) View.INVISIBLE else View.VISIBLE
        holder.itemView.isClickable = !editing
    }

    /** The list shows only when it holds a device; else the empty text does. */
    fun updateEmptyState(rv: RecyclerView) {
        rv.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Enables the row for editing: its remove button shows. */
    fun setItemEnabled(vh: AvailableDeviceViewHolder, enable: Boolean, animate: Boolean) {
        updateItem(vh.binding, enable, animate)
    }

    /** The same, given the row's binding. */
    fun setItemEnabled(vh: ListItemSearchBinding, enable: Boolean, animate: Boolean) {
        updateItem(vh, enable, animate)
    }

    companion object {

        /** Shows the row in edit mode (name field and remove button) or in its plain form. */
        @JvmStatic
        fun updateItem(binding: ListItemSearchBinding, editing: Boolean, animate: Boolean) {
            binding.titleET.isEnabled = editing
            if (editing) {
                binding.titleET.visibility = View.VISIBLE
                if (animate) binding.removeButton.fadeIn(200) else binding.removeButton.visibility = View.VISIBLE
            } else {
                binding.removeButton.visibility = View.GONE
                if (!animate) binding.titleET.visibility = View.GONE
            }
        }
    }
}
