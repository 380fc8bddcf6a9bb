// Stand-in for kotlin's collectionSizeOrDefault under the renamed name RemoteUtils uses.
package nc;

/** Stand-in for kotlin's collectionSizeOrDefault under the renamed name RemoteUtils uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
