// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package deserializeddescriptors

import resolvecontext.ResolveContext
import storage.StorageManager

class DeserializedClass(val context: ResolveContext)

class DeserializedAnnotations(val storageManager: StorageManager, val compute: () -> Any?)
