package mydevices

import android.view.View
import adapters.AvailableDeviceViewHolder
import adload.fadeIn
import adload.removeSavedDevice
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import com.google.android.gms.common.api.internal.a_2

/**
 * Runs at the end of a row's fade. Kind 1: leaving edit mode in My devices, the row takes the name
 * typed in its name field (the saved device is renamed) and shows its title again.
 */
class DeviceRenameAction(val holder: AvailableDeviceViewHolder, val kind: Int) : Runnable {

    override fun run() {
        val binding = holder.binding
        val oldName = binding.titleTV.text.toString()
        val newName = binding.titleET.text.toString().trim()
        if (newName.isNotEmpty() && newName != oldName) {
            val settings = a_2.j()
            val device = SavedContactableDevice(newName, binding.subtitleTV.text.toString())
            removeSavedDevice(oldName)
            SavedContactableDevice.store(device)
            if (settings.getString("last_used_device_name", null) == oldName) {
                settings.putString("last_used_device_name", newName)
            }
            val adapter = holder.bindingAdapter as? MyDevicesAdapter
            val position = holder.bindingAdapterPosition
            if (adapter != null && position in adapter.items.indices) adapter.items[position] = device
            binding.titleTV.text = newName
            binding.inputET.setText(newName)
        }
        binding.titleET.visibility = View.GONE
        binding.root.isClickable = true
        binding.titleTV.fadeIn(200)
    }
}
