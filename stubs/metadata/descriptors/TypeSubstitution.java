// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor with another shape): only what its callers use.
package metadata.descriptors;

/** ~ kotlin-reflect's TypeSubstitutor, as CallableDescriptor.substitute takes it: no member is called. */
public interface TypeSubstitution {
}
