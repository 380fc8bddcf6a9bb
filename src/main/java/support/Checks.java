/*
 * Static wrappers that let Java code run Kotlin's runtime null checks, equality test and coroutine
 * launch. Each has the same effect as the Intrinsics or BuildersKt call it forwards to. The checks
 * return nothing when the value passes and throw when it does not.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code; each hands on to Kotlin's Intrinsics.
 */
public final class Checks {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException when value is null; otherwise it does nothing.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws UninitializedPropertyAccessException for the named property and never returns
     * normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** BuildersKt.launch with its default-argument mask: bit 1 = context left default, bit 2 = start left default. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlin.jvm.functions.Function2 block, int defaults) {
        // Start is always CoroutineStart.DEFAULT, whatever the mask says. The context falls back
        // to EmptyCoroutineContext when bit value 1 is set or context is null: defaults 3 gives
        // the empty context, while defaults 2 with a context keeps that context.
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Null-aware equality: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
