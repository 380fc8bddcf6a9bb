/*
 * @JvmField lets Java code read the receiver as a plain static field.
 */
package app.network

/**
 * One shared receiver, created when this object is first used.
 */
object ConnectivityHolder {
    @JvmField
    val receiver = ConnectivityReceiver()
}
