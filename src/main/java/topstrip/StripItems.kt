/*
 * Defines the top strip's cell types. Three user key cells differ only in how they show: image,
 * label, or both. Each exposes its label and key through UserStripItem, while the placeholder and
 * the bank header carry no key. Callers tell the cells apart by their type.
 */
package topstrip

/** A strip cell that holds a key the user put there: its label and the key it sends. */
interface UserStripItem {
    val label: String
    val key: String
}

/** A cell of the strip or of its banks, as their click callbacks name it. */
typealias StripItem = TopStripItem

/** A key shown as its image. */
class StripItemImageType(val image: Int, override val label: String, override val key: String) : TopStripItem(), UserStripItem

/** A key shown as its label. */
class StripItemLabelType(override val label: String, override val key: String) : TopStripItem(), UserStripItem

/** A key shown as its image and label. */
class StripItemImageAndLabelType(val image: Int, override val label: String, override val key: String) :
    TopStripItem(), UserStripItem

/** An empty cell of the strip. */
class StripItemPlaceHolderType : TopStripItem()

/** A bank's title row. */
class StripItemHeaderType(val title: String) : TopStripItem()
