/*
 * Drives the list of TV makes on the external TV screen. toggleList either fades an open list out
 * or builds a fresh SelectableAdapter over TVS, marks the name currently shown and fades the list
 * in below its container. A pick stores the name, tells a PelraTroFragment listener to show it,
 * and closes the list through the binding kept from the last toggle.
 */
package app.pelratro

import adload.fadeIn
import adload.fadeOut
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravovik.remoteforhathway.databinding.PelraTroFragmentBinding
import com.bravovik.remoteforhathway.databinding.PelraTroListItemNewBinding
import com.google.android.gms.common.api.internal.a_2
import ui.selection.SelectableAdapter
import ui.selection.SelectionHolder
import ui.selection.SelectionListener

/**
 * The external TV screen's presenter: the list of TV makes under "select your TV". A picked TV is
 * saved (last_selected_tv) and shown, which makes the screen's keys work.
 */
class PelraTroPresenter : SelectionListener {
    var listener: PelraTroCallbacks? = null
    /**
     * Kept from toggleList; null until then, in which case a pick does not close the list.
     */
    private var binding: PelraTroFragmentBinding? = null

    /** The TV list is open. */
    fun isPending(binding: PelraTroFragmentBinding): Boolean = binding.tvListRV.visibility == View.VISIBLE

    fun toggleList(binding: PelraTroFragmentBinding) {
        this.binding = binding
        PelraTroFragment.animateArrow(binding.expandListIV)
        if (isPending(binding)) {
            binding.tvListRV.fadeOut()
            return
        }
        val adapter = SelectableAdapter(PelraTroItemInflater, binding.tvListRV)
        adapter.listener = this
        val current = binding.selectedTVTV.text?.toString()
        // Only the entry equal to the shown name is marked, e.g. "LG"; a name that is not in TVS
        // marks none.
        TVS.forEach { adapter.addItem(it, isSelected = it == current) }
        binding.tvListRV.layoutManager = LinearLayoutManager(binding.root.context)
        binding.tvListRV.adapter = adapter
        binding.tvListRV.showBelow(binding.selectTVContainer)
        binding.tvListRV.fadeIn()
    }

    override fun onItemBound(holder: SelectionHolder, item: Any, isSelected: Boolean, isChecked: Boolean) {
        (holder.binding as PelraTroListItemNewBinding).tv.text = item as String
    }

    override fun onSelected(item: Any) {
        val name = item as String
        // The name is stored even when the listener is not a PelraTroFragment and nothing is
        // shown.
        a_2.j().putString("last_selected_tv", name)
        (listener as? PelraTroFragment)?.showSelectedTv(name, true)
        binding?.let {
            PelraTroFragment.animateArrow(it.expandListIV)
            it.tvListRV.fadeOut()
        }
    }

    companion object {
        val TVS = listOf("Samsung", "LG", "Sony", "Philips", "Panasonic", "TCL", "Hisense", "Sharp")
    }
}
