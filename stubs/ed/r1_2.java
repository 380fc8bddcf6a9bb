// Stand-in for kotlin-reflect's ReflectionObjectRenderer under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.ReflectionObjectRenderer with another shape): renders a type as text.
package ed;

/** STAND-IN for kotlin-reflect's ReflectionObjectRenderer: renders a type as text. */
public final class r1_2 {
    private r1_2() {
    }

    public static String d(Object type) {
        return String.valueOf(type);
    }
}
