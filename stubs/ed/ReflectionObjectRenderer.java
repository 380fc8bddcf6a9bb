// Stand-in for kotlin-reflect's ReflectionObjectRenderer in the invented package the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.ReflectionObjectRenderer with another shape): renders a type as text.
package ed;

/** STAND-IN for kotlin-reflect's ReflectionObjectRenderer: renders a type as text. */
public final class ReflectionObjectRenderer {
    private ReflectionObjectRenderer() {
    }

    public static String d(Object type) {
        return String.valueOf(type);
    }
}
