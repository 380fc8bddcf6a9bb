/*
 * A single query: whether the remote is active right now.
 */
package app.host

/**
 * The remote a host activity drives; back from the host's first tab leaves for the remote
 * selection only while it is active.
 */
interface RemoteController {
    fun isActive(): Boolean
}
