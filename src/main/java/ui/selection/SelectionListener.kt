/*
 * The callbacks a selectable list adapter makes for each row it binds and for each pick.
 */
package ui.selection

/**
 * Told of each row a SelectableAdapter binds, and of the row the user picks.
 */
interface SelectionListener {
    fun onItemBound(holder: SelectionHolder, item: Any, isSelected: Boolean, isChecked: Boolean)

    fun onSelected(item: Any)
}
