// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package storage;

/** ~ kotlin-reflect's StorageManager: the callers only pass it on. */
public interface StorageManager {
}
