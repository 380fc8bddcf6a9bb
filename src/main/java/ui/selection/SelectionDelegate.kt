/*
 * Renames the listener's bind callback, so implementers receive the checked flag as isNewFeature
 * and implement only bind and onSelected.
 */
package ui.selection

/**
 * A SelectableAdapter listener that binds its rows itself; the row's checked state is its
 * new-feature mark.
 */
interface SelectionDelegate : SelectionListener {
    fun bind(holder: SelectionHolder, item: Any, isSelected: Boolean, isNewFeature: Boolean)

    override fun onItemBound(holder: SelectionHolder, item: Any, isSelected: Boolean, isChecked: Boolean) =
        bind(holder, item, isSelected, isChecked)
}
