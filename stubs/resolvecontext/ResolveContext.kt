// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package resolvecontext

import storage.StorageManager

class ResolveContext(private val storageManager: StorageManager, val components: Any) {
    fun storageManager(): StorageManager = storageManager
}
