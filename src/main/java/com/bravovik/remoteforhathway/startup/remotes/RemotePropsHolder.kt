package com.bravovik.remoteforhathway.startup.remotes

/**
 * Holds the key and value bytes of a remote's properties.
 *
 * @property k The key component as a byte array.
 * @property v The value component as a byte array.
 */
data class RemotePropsHolder(
    val k: ByteArray,
    val v: ByteArray
)
