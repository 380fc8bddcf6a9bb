// Stand-in for kotlin-reflect's ReflectionObjectRenderer in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.ReflectionObjectRenderer with another shape): renders a type as text.
package reflectimpl;

/** STAND-IN for kotlin-reflect's ReflectionObjectRenderer: renders a type as text. */
public final class ReflectionObjectRenderer {
    private ReflectionObjectRenderer() {
    }

    public static String d(Object type) {
        // This stub gives plain toString text, not the Kotlin-style text ReflectionObjectRenderer
        // renders.
        return String.valueOf(type);
    }
}
