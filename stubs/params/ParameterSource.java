// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker with another shape): only what its callers use.
package params;

/** ~ kotlin-reflect's TypeParameterMarker, as infer.types.TypeOperations takes it: no member is called. */
public interface ParameterSource {
}
