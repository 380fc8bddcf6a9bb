package app.apps

import java.io.Serializable

/**
 * An app on the TV that the user can open from the phone.
 */
data class AppProps(val name: String, val packageName: String) : Serializable
