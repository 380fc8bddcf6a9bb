// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package storage

class LockBasedStorageManager : StorageManager

class LazyValue(val storageManager: LockBasedStorageManager, val compute: () -> Any?)

class NullableLazyValue(val compute: () -> Any?)
