package remote

/**
 * A session that drives a remote screen (RemoteFragment).
 */
interface RemoteCallback
