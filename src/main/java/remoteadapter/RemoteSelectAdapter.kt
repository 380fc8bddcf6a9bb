package remoteadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.remoteforhathway.R
import remote.FileSource

/**
 * The remotes of the selection carousel: each card shows the remote's name and the devices it
 * works with, and its button picks it. configs holds each remote's properties.json by id.
 */
class RemoteSelectAdapter(
    private val items: List<FileSource?>,
    private val configs: HashMap<String, String>,
    private val devices: HashMap<String, String>,
    private val callback: RemoteSelectCallback,
) : RecyclerView.Adapter<RemoteSelectAdapter.RemoteHolder>() {

    class RemoteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTV: AppCompatTextView = view.findViewById(R.id.remoteNameTV)!!
        val devicesTV: AppCompatTextView = view.findViewById(R.id.remoteDevicesTV)!!
        val selectBtn: View = view.findViewById(R.id.selectBtn)!!
    }

    fun getItems(): List<FileSource?> = items

    fun getConfigs(): HashMap<String, String> = configs

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteHolder =
        RemoteHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_remote_select, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RemoteHolder, position: Int) {
        val remote = items[position] ?: return
        holder.nameTV.text = remote.name
        holder.devicesTV.text = devices[remote.id] ?: ""
        holder.selectBtn.tag = remote.id
        holder.selectBtn.setOnClickListener { callback.onRemoteSelected(remote) }
    }
}
