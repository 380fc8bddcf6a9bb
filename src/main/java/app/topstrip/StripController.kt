/*
 * Each resetState call rebuilds the sectioned list from the catalogue, leaving out keys the strip
 * presenter already shows, and records each key's bank by label. The grid has four columns. The
 * list wraps a SearchStripAdapter whose taps go through BankClick to the click handler, together
 * with this controller.
 */
package app.topstrip

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SearchStripAdapter
import callbacks.StripClickCallback
import com.bravovik.remoteforhathway.R
import topstrip.StripBankTitle
import topstrip.StripItem
import topstrip.TopStripPresenter
import topstrip.UserStripItem

/**
 * The top strip's editor: the banks of keys not yet on the strip, under their titles. A tapped key
 * goes into the strip's first empty cell and leaves its bank.
 */
class StripController(context: Context) : ConstraintLayout(context) {

    /**
     * Holds the inflated root and the grid found in it.
     */
    class Binding(val root: View, val itemsRV: RecyclerView)

    val binding: Binding

    /** The strip's presenter. */
    var stripView: StripView? = null

    /** The bank of each key, by label. */
    val banks = HashMap<String, StripBankTitle>()

    val listAdapter: SectionAdapter

    init {
        // With a parent given, View.inflate attaches the layout to this view and returns this
        // view, so binding.root is the controller itself.
        val view = View.inflate(context, R.layout.strip_controller_view, this)
        // The layout must contain itemsRV, or the !! throws here.
        binding = Binding(view, view.findViewById<RecyclerView>(R.id.itemsRV)!!)
        binding.itemsRV.layoutManager = GridLayoutManager(context, COLUMNS)
        listAdapter = SectionAdapter(binding.itemsRV, SearchStripAdapter(BankClick(this)))
        binding.itemsRV.adapter = listAdapter
    }

    /**
     * Runs the task at once on the calling thread; nothing is queued.
     */
    fun submit(task: () -> Unit) {
        task()
    }

    /** Lists again every bank's keys that are not on the strip. */
    fun resetState() {
        // If stripView is not a TopStripPresenter or has no items, the set is empty and every key
        // is listed.
        val onStrip = ((stripView as? TopStripPresenter)?.topStripView?.listAdapter?.items ?: emptyList<Any>())
            .filterIsInstance<UserStripItem>().map { it.key }.toSet()
        val source = listAdapter.source
        // Items, titles and the bank map are all cleared, so calling this again adds no
        // duplicates.
        source.items.clear()
        listAdapter.mSections.clear()
        banks.clear()
        for ((bank, items) in StripCatalog.banks()) {
            // A title's position counts the keys and titles already placed. With no key on the
            // strip, general's title is at 0, its four keys at 1 to 4, and media's title at 5.
            // With Home on the strip, media's title is at 4.
            listAdapter.mSections[source.items.size + listAdapter.mSections.size] =
                SectionInfo(context.getString(bank.titleRes), source.items.size + listAdapter.mSections.size)
            for (item in items) {
                // Every label gets its bank, including keys already on the strip. A bank whose
                // keys are all on the strip still gets its title row.
                banks[item.label] = bank
                if (item.key !in onStrip) source.items.add(item)
            }
        }
        // Setting the adapter again makes the grid rebind every row.
        binding.itemsRV.adapter = listAdapter
    }

    /** A tapped key of a bank. */
    class BankClick(private val controller: StripController) : StripClickCallback {
        /**
         * Items that are not a UserStripItem are ignored; the result is always Unit.
         */
        override fun invoke(item: Any?): Any {
            if (item is UserStripItem) ItemClickHandler(controller).invoke(item as StripItem, 0)
            return Unit
        }
    }

    companion object {
        const val COLUMNS = 4
    }
}
