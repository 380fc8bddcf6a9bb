package remoteadapter

import remote.FileSource

/**
 * Told when the user picks a remote of the carousel, and when the picked remote's files are stored.
 */
interface RemoteSelectCallback {
    fun onRemoteSelected(remoteFile: FileSource)

    fun onUploaded(remoteFile: FileSource)
}
