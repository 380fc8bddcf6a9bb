// Stand-in for kotlin-reflect's TypeAttributes.Companion.Empty in a package of its own (kotlin-reflect, which is served, holds it in kotlin.reflect.jvm.internal.impl.types.TypeAttributes with another shape).
package types;

import util.nullability.Attributes;

/** Stand-in for kotlin-reflect's TypeAttributes.Companion.Empty. */
public final class TypeAttributes {
    public static final Attributes EMPTY = new Attributes();

    private TypeAttributes() {
    }
}
