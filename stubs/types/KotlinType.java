// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.KotlinType with another shape): only what its callers use.
package types;

/** ~ kotlin-reflect's KotlinType: no member is called. */
public interface KotlinType {
}
