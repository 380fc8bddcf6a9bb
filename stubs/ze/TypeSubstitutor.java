// Stand-in for kotlin-reflect's TypeConstructorSubstitution under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution with another shape): built from a map.
package ze;

import java.util.Map;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution built from a map. */
public final class TypeSubstitutor {
    public final Map substitution;
    public final boolean approximateCapturedTypes;

    public TypeSubstitutor(Map substitution, boolean approximateCapturedTypes) {
        this.substitution = substitution;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}
