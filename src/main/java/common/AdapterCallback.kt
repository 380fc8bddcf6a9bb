package common

import callbacks.DoneClickCallback

/**
 * What a list adapter calls with the item (or position) that was tapped.
 */
interface AdapterCallback : DoneClickCallback
