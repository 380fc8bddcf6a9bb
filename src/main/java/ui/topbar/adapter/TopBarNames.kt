/*
 * Aliases that expose topbarui types under this package's names.
 */
package ui.topbar.adapter

/** The top bar's host and row types, as the list delegate names them. */
typealias TopBarHost = topbarui.TopBarHost
typealias TopBarItem = topbarui.Item
