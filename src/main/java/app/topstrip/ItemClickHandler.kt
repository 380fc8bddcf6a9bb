/*
 * Handles a tap on a strip item by putting it in the top strip's first placeholder slot, scrolling
 * there, asking the controller to drop the item from its bank group, and saving the strip. With no
 * presenter view, no top strip view or no placeholder left, only the log line runs.
 */
package app.topstrip

import topstrip.StripItem
import topstrip.StripItemPlaceHolderType
import topstrip.TopStripPresenter
import topstrip.UserStripItem

class ItemClickHandler(private val controller: StripController) : (StripItem, Int) -> Unit {
    override fun invoke(item: StripItem, position: Int) {
        // put the clicked item in place of the first TopStripItem of the top strip
        controller.stripView?.let {
            // These unchecked casts throw if the item is not a UserStripItem or the view is not a
            // TopStripPresenter.
            item as UserStripItem
            val topStripView = (it as TopStripPresenter).topStripView
            topStripView?.let {
                val adapter = topStripView.listAdapter

                val itemsSource = adapter.items
                val indexOfFirstBankItem = itemsSource.indexOfFirst { l -> l is StripItemPlaceHolderType }
                if (indexOfFirstBankItem != -1) {
                    itemsSource[indexOfFirstBankItem] = item
                    adapter.notifyItemChanged(indexOfFirstBankItem)
                    // Scrolling is posted with a 100 ms delay instead of running inline.
                    topStripView.addItemsHandler.postDelayed({
                        topStripView.scrollTo(indexOfFirstBankItem)
                    }, 100)

                    // remove the item from its group in the list
                    val itemGroup = controller.banks[item.label]
                    if (itemGroup != null) {
                        // Kind 1 makes the edit task remove the item from the grid and shift later
                        // headers up.
                        controller.submit(StripEditTask(controller, item, itemGroup, 1))
                    }

                    // save configs
                    topStripView.saveItems()
                    println("Saved!")
                }
            }
        }

        println("Item click: $item")
    }
}
