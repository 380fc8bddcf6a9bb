// Stand-in for kotlin's Iterable.zip under the renamed name RemoteUtils uses.
package nc;

import java.util.List;

import kotlin.Pair;

/** Stand-in for kotlin's Iterable.zip under the renamed name RemoteUtils uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <A, B> List<Pair<A, B>> zip(Iterable<A> first, Iterable<B> second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }
}
