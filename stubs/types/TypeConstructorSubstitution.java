// Stand-in for kotlin-reflect's TypeConstructorSubstitution in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution with another shape): built from a map.
package types;

import java.util.Map;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution built from a map. */
public final class TypeConstructorSubstitution {
    public final Map substitution;
    public final boolean approximateCapturedTypes;

    public TypeConstructorSubstitution(Map substitution, boolean approximateCapturedTypes) {
        this.substitution = substitution;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}
