// Stand-in for kotlin-reflect's TypeUtils in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeUtils with another shape): the two calls RemoteUtils makes.
package types;

import metadata.descriptors.TypeParameterDescriptor;
import ze.KotlinType;
import ze.SimpleType;

/** Stand-in for kotlin-reflect's TypeUtils: the two calls RemoteUtils makes. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type itself stands for its invariant projection here. */
    public static Object asTypeProjection(SimpleType type) {
        // kotlin-reflect wraps it in TypeProjectionImpl.
        return type;
    }

    /** The first upper bound of the parameter. */
    public static KotlinType getRepresentativeUpperBound(TypeParameterDescriptor typeParameter) {
        // kotlin-reflect prefers a non-interface class bound.
        return typeParameter.getUpperBounds().get(0);
    }
}
