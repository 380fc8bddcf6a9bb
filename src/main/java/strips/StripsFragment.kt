/*
 * Fills the items list with the entries of every bank taken from a map. The entries are appended
 * to the existing adapter's list, and the list is refreshed once at the end.
 */
package strips

import adapters.SearchStripAdapter
import androidx.fragment.app.Fragment
import databinding.ItemsBinding

/**
 * The top strip editor's banks screen: its list shows the items of every bank (DispatchLambda cases
 * 8 and 9 hand it the banks as a map of bank to items).
 */
open class StripsFragment : Fragment() {

    /** Adds the items of every bank in map to the strip list of binding. */
    fun populateItems(binding: ItemsBinding, map: HashMap<*, *>) {
        // If the RecyclerView has no SearchStripAdapter, the list is left untouched.
        val adapter = binding.itemsRV.adapter as? SearchStripAdapter ?: return
        // Banks come in the HashMap's iteration order, which the map does not define.
        for (bankItems in map.values) {
            // Values that are not collections are skipped and null entries are dropped; items are
            // appended after whatever the list already holds.
            if (bankItems is Collection<*>) bankItems.filterNotNull().forEach { adapter.items.add(it) }
        }
        // A single full refresh after all banks, rather than one per item.
        adapter.notifyDataSetChanged()
    }
}
