package app.topstrip

import topstrip.StripItem
import topstrip.StripItemPlaceHolderType
import topstrip.TopStripPresenter
import topstrip.UserStripItem

class ItemClickHandler(private val m: StripController) : (StripItem, Int) -> Unit {
    override fun invoke(item: StripItem, position: Int) {
        // put the clicked item in place of the first TopStripItem of the top strip
        m.stripView?.let {
            // Throws ClassCastException for any item that is not a UserStripItem.
            item as UserStripItem
            val sV = (it as TopStripPresenter).topStripView
            sV?.let {
                val adapter = sV.listAdapter

                val itemsSource = adapter.items
                val indexOfFirstBankItem = itemsSource.indexOfFirst { l -> l is StripItemPlaceHolderType }
                // With no TopStripItem in the strip, nothing is replaced, removed or saved.
                if (indexOfFirstBankItem != -1) {
                    itemsSource[indexOfFirstBankItem] = item
                    adapter.notifyItemChanged(indexOfFirstBankItem)
                    // The scroll runs 100 ms later rather than right after the change
                    // notification.
                    sV.addItemsHandler.postDelayed({
                        sV.scrollTo(indexOfFirstBankItem)
                    }, 100)

                    // remove the item from its group in the list
                    val itemGroup = m.banks[item.label]
                    if (itemGroup != null) {
                        // Kind 1 removes the item from its group in the list. An item with no
                        // group entry stays listed.
                        m.submit(StripEditTask(m, item, itemGroup, 1))
                    }

                    // save configs
                    sV.saveItems()
                    println("Saved!")
                }
            }
        }

        println("Item click: $item")
    }
}
