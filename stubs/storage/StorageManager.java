// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.storage.StorageManager with another shape): only what its callers use.
package storage;

/** ~ kotlin-reflect's StorageManager: the callers only pass it on. */
public interface StorageManager {
}
