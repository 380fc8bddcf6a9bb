// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package resolvecontext

import storage.StorageManager

class ResolveContext(private val storageManager: StorageManager, val components: Any) {
    fun storageManager(): StorageManager = storageManager
}
