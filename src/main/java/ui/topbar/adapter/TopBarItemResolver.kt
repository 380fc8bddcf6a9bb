/*
 * Two row kinds keyed by int; Item looks a kind up by its constString.
 */
package ui.topbar.adapter

/**
 * The kind of a top bar row; constString is the list view's tag while it shows that kind.
 */
enum class TopBarItemResolver(val constString: Int) {
    KIND_GENERAL(1),
    KIND_ITEM(2)
}
