// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.SimpleType with another shape): only what its callers use.
package types;

/** ~ kotlin-reflect's SimpleType, a KotlinType (ClassDescriptorImpl narrows getReturnType to it). */
public interface SimpleType extends KotlinType {
}
