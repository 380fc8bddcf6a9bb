/*
 * Holds one flag, false until it is set, exposed to Java as a field.
 */
package app.pelrelix

/**
 * The smart remote's session with the box: whether it is connected now.
 */
class SmartSession {
    @JvmField
    var connected = false
}
