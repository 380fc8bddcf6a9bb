/*
 * Callbacks a host uses to make a remote screen refresh its remote.
 */
package zenveza

/**
 * A remote screen the host asks to rebind its remote.
 */
interface RemoteCallbacks {
    fun updateRemoteSelection()

    fun reloadRemote()
}
