/*
 * Static helpers that build ArrayLists from arrays or varargs and rethrow failures held in a
 * Result value, each calling into the Kotlin standard library.
 */
package util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Collection builders of the compiled Kotlin code; each hands on to Kotlin's collections.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** A list of the elements (FeatureLists' red-dot keys). */
    public static <T> ArrayList<T> listOf(T[] elements) {
        // An empty array gives an empty list.
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Rethrows the exception of a failed resume value (kotlin.Result) of a hand-written coroutine. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; for a failure it throws the exception the failure
        // holds.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
