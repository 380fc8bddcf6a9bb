/*
 * Gives Java callers static helpers for Kotlin's null checks, equality, lazy values, coroutine
 * launch, annotation lookup and dialog display, most of them calling straight through to Kotlin's
 * Intrinsics or standard library. Several methods are aliases of one another, so each caller can
 * use the name it expects while the behaviour stays the same. The helpers keep no state, and the
 * class cannot be instantiated.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the compiled Kotlin code; each hands on to Kotlin's Intrinsics.
 */
public final class Checks {
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, with name in the message; returns normally otherwise.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Same as checkNotNullExpressionValue (TelsaLiaDialog's name for it). */
    public static void checkNotNullExpression(Object value, String expression) {
        // Alias of checkNotNullExpressionValue below.
        checkNotNullExpressionValue(value, expression);
    }

    /** A lazy value made by initializer, as the Serializable Kotlin's lazy is (SelectionAdapter's placeholders). */
    public static java.io.Serializable createLazy(kotlin.jvm.functions.Function0 initializer) {
        // The cast throws ClassCastException if the Lazy that Kotlin returns is not Serializable.
        return (java.io.Serializable) kotlin.LazyKt.lazy(initializer);
    }

    /** Shows the dialog over its screen: the host's root layout, else the activity's content (the apps' open-media prompt). */
    public static void showDialog(Object scope, app.overlay.SettingsRenderer dialog) {
        android.content.Context context = dialog.getContext();
        android.view.ViewGroup root = null;
        if (context instanceof ui.topbar.callbacks.MainHost) {
            root = ((ui.topbar.callbacks.MainHost) context).rootLayout();
        }
        // Also reached when the host returns a null layout.
        if (root == null && context instanceof android.app.Activity) {
            root = ((android.app.Activity) context).findViewById(android.R.id.content);
        }
        // With neither kind of context, or no view found, nothing is shown and no error is raised.
        if (root != null) {
            app.overlay.SettingsRenderer.show(dialog, root);
        }
    }

    /** Throws for a lateinit property read before it was set (BackPressHandler's name for it). */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws when value is null, naming the expression that produced it.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws when value is null; returns normally otherwise.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        // Throws when value is null, carrying message.
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, otherwise first's equals decides, so areEqual(null, "a")
        // is false.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Same as throwUninitializedPropertyAccessException: always throws, with propertyName in
        // the message.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A lazy value made by initializer on first use. */
    public static kotlin.Lazy createHolder(kotlin.jvm.functions.Function0 initializer) {
        // Kotlin's default lazy: the initializer runs once, on the first read of value, and later
        // reads return the cached result.
        return kotlin.LazyKt.lazy(initializer);
    }

    /** The annotation named fqName among annotations, or null. */
    public static javaelements.JavaAnnotation findAnnotation(java.lang.annotation.Annotation[] annotations, names.QualifiedName fqName) {
        // Matches by the annotation class's name from getName(); the first match wins, and an
        // empty array gives null.
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (annotation.annotationType().getName().equals(fqName.asString())) {
                return new javaelements.JavaAnnotation(annotation);
            }
        }
        return null;
    }

    /** Each of annotations as a JavaAnnotation. */
    public static java.util.List<javaelements.JavaAnnotation> getAnnotations(java.lang.annotation.Annotation[] annotations) {
        java.util.List<javaelements.JavaAnnotation> list = new java.util.ArrayList<>();
        // Keeps the array's order; an empty array gives an empty list.
        for (java.lang.annotation.Annotation annotation : annotations) {
            list.add(new javaelements.JavaAnnotation(annotation));
        }
        return list;
    }

    // Under the names the connection screen's compiled code gives them.

    public static void requireNotNullParam(Object value, String name) {
        // Alias of checkNotNullParameter.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNullValue(Object value, String expression) {
        // Alias of checkNotNullExpressionValue.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        // Alias of throwUninitializedPropertyAccessException; always throws.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean valuesEqual(Object first, Object second) {
        // Alias of areEqual, with the same null handling.
        return Intrinsics.areEqual(first, second);
    }

    /** CoroutineScope.launch(context, block); a null context is the scope's own. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlin.jvm.functions.Function2 block, int mask) {
        // CoroutineStart.DEFAULT schedules block at once on the resulting context's dispatcher;
        // the returned Job lets the caller cancel or join it.
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public static kotlinx.coroutines.Job launchCoroutine(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                         kotlin.jvm.functions.Function2 block, int mask) {
        // Alias of launch with the same arguments.
        return launch(scope, context, block, mask);
    }
}
