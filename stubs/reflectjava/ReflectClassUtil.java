// Stand-in for kotlin-reflect's ReflectClassUtil in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt with another shape): the JVM descriptor of a class ("Ljava/lang/String;", "I").
package reflectjava;

/** STAND-IN for kotlin-reflect's ReflectClassUtil: the JVM descriptor of a class ("Ljava/lang/String;", "I"). */
public final class ReflectClassUtil {
    private ReflectClassUtil() {
    }

    public static String b(Class<?> klass) {
        if (klass.isPrimitive()) {
            if (klass == void.class) return "V";
            if (klass == boolean.class) return "Z";
            if (klass == byte.class) return "B";
            if (klass == char.class) return "C";
            if (klass == short.class) return "S";
            if (klass == int.class) return "I";
            if (klass == long.class) return "J";
            if (klass == float.class) return "F";
            return "D";
        }
        if (klass.isArray()) {
            return klass.getName().replace('.', '/');
        }
        return "L" + klass.getName().replace('.', '/') + ";";
    }
}
