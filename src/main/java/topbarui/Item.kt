/*
 * A top bar list row whose kind is resolved from an int when the row is built.
 */
package topbarui

import ui.topbar.adapter.TopBarItemResolver

/**
 * One row of a top bar list: kindInt picks its kind (2 a feature, 1 a general action), value is
 * the feature's code or the action's key, iconRes the action's icon.
 */
class Item(kindInt: Int, val title: String, val value: Any, val iconRes: Int?) {
    /**
     * Takes the first resolver whose constString equals kindInt, so 2 gives KIND_ITEM; an int that
     * matches none throws NoSuchElementException.
     */
    val kind: TopBarItemResolver = TopBarItemResolver.values().first { it.constString == kindInt }
}
