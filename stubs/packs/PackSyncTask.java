// Stand-in for the asset-pack library's sync job: its service and executor providers and storage.
package packs;

/** Stand-in for the asset-pack library's sync job: its service and executor providers and storage. */
public class PackSyncTask {
    public Object serviceProvider;
    public Object executorProvider;
    public PackStorage storage;
}
