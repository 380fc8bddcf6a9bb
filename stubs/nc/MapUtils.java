// Stand-in for kotlin's Iterable<Pair>.toMap under the renamed name RemoteUtils uses.
package nc;

import java.util.Map;

import kotlin.Pair;

/** Stand-in for kotlin's Iterable<Pair>.toMap under the renamed name RemoteUtils uses. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
