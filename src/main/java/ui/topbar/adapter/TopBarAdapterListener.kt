/*
 * The queries and the notification that the top bar sends to the screen beneath it.
 */
package ui.topbar.adapter

/**
 * What the top bar asks of the screen it sits over.
 */
interface TopBarAdapterListener {
    fun isTouchEnabled(): Boolean

    fun isBackEnabled(): Boolean

    fun onBackPressedHandled()
}
