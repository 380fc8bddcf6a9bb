// Stand-in for kotlin-reflect's TypeUtils under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeUtils with another shape): the two calls RemoteUtils makes.
package h5;

import metadata.descriptors.TypeParameterDescriptor;
import ze.SimpleType;
import ze.UiAction;

/** Stand-in for kotlin-reflect's TypeUtils: the two calls RemoteUtils makes. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type itself stands for its invariant projection here. */
    public static Object asTypeProjection(SimpleType type) {
        return type;
    }

    /** The first upper bound of the parameter. */
    public static UiAction getRepresentativeUpperBound(TypeParameterDescriptor typeParameter) {
        return typeParameter.getUpperBounds().get(0);
    }
}
