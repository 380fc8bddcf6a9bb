// Stand-in for kotlin-reflect's RuntimeTypeMapper in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.RuntimeTypeMapper with another shape): the JVM signature of a function or property.
package reflectimpl;

/** STAND-IN for kotlin-reflect's RuntimeTypeMapper: the JVM signature of a function or property. */
public final class RuntimeTypeMapper {
    private RuntimeTypeMapper() {
    }

    /** A mapped signature; a() is its text. */
    public static final class Signature {
        private final String text;

        Signature(String text) {
            this.text = text;
        }

        public String a() {
            return text;
        }
    }

    public static Signature c(descriptors.FunctionDescriptor function) {
        // Both mappings give the descriptor's toString here, not the JVM name-and-descriptor
        // signature RuntimeTypeMapper gives.
        return new Signature(String.valueOf(function));
    }

    public static Signature b(descriptors.PropertyDescriptor property) {
        return new Signature(String.valueOf(property));
    }
}
