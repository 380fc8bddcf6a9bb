/*
 * Moves one UserStripItem into or out of its bank group by editing a SectionAdapter's source items
 * and header map in place, then reassigning the adapter to redraw the grid. Kind 0 inserts the
 * item at the start of the group and pushes later headers down by one. Any other kind removes the
 * first item with the same label and pulls later headers up by one. Groups are matched by
 * comparing header names with the group's resolved title.
 */
package app.topstrip

import topstrip.StripBankTitle
import topstrip.UserStripItem

class StripEditTask(private val owner: StripController, private val item: UserStripItem,
                    private val group: StripBankTitle, private val kind : Int) : ()->Unit{

    override fun invoke() {
        when(kind){
            0-> perform()
            else-> perform()
        }
    }

    private fun perform(){
        when(kind){
            0-> {
                // shift every section after the item's group one position down,
                // then insert the item at the start of its group

                val listAdapter = owner.listAdapter
                val window = owner.binding.itemsRV

                val groupTitleRes = group.titleRes
                val groupTitleString = window.context.getString(groupTitleRes)
                val groups = listAdapter.mSections
                var insertAtIndex = 0
                // Keys run from highest to lowest, so moving a header to key+1 never overwrites
                // one that has not moved yet.
                val keys = groups.keys.sorted().let { n: List<Int> -> if (n.size <= 1) n.toList() else n.toMutableList().apply { reverse() } }
                for ((index, ogKey) in keys.withIndex()) {
                    if (groups[ogKey]!!.name == groupTitleString){
                        // Subtracting the headers before this one turns its position into the data
                        // index of the group's first item. Example: keys 0, 4 and 9 reversed give
                        // 9, 4, 0, and at key 4 with index 1 the result is 4 - 1 = 3. If no header
                        // matches, every header shifts and the item goes to index 0.
                        insertAtIndex = ogKey - (keys.size-(index+1))
                        break
                    }else{
                        // move this section one position down
                        groups[ogKey]!!.sectionedPosition++
                        groups[ogKey+1] = groups[ogKey]!!
                        groups.remove(ogKey)
                    }
                }


                val searchSta = listAdapter.source
                // Appends instead when the computed index is past the end of the list.
                if (searchSta.items.size >= insertAtIndex) {
                    searchSta.items.add(insertAtIndex, item)
                }else{searchSta.items.add(item)}

                // reattach the adapter to refresh the grid
                window.adapter = listAdapter
            }

            else->{
                val listAdapter = owner.listAdapter
                val window = owner.binding.itemsRV
                val searchSta = listAdapter.source
                // Matches by label, shadowing the constructor's item, so the first entry with that
                // label is removed.
                val item = (searchSta.items as ArrayList<UserStripItem>).firstOrNull { it.label == item.label }

                item?.let{
                    val index = searchSta.items.indexOf(item)
                    searchSta.items.removeAt(index)

                    // shift every section after the item's group one position up

                    val groupTitleRes = group.titleRes
                    val groupTitleString = window.context.getString(groupTitleRes)
                    val groups = listAdapter.mSections
                    var groupsUntilHereAdded = false
                    // In ascending order each later header moves into the slot below it before the
                    // next one is handled, and headers up to and including the group's own stay
                    // put.
                    groups.keys.toList().sorted()
                        .forEach { ogKey ->
                            if (groups[ogKey]!!.name == groupTitleString){
                                groupsUntilHereAdded = true
                                return@forEach
                            }else{
                                if (groupsUntilHereAdded){
                                    groups[ogKey]!!.sectionedPosition--
                                    groups[ogKey-1] = groups[ogKey]!!
                                    groups.remove(ogKey)
                                }
                            }
                        }

                    // reattach the adapter to refresh the grid

                    window.adapter = listAdapter
                }
            }
        }
    }
}
