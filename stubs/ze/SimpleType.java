// Stand-in for kotlin-reflect's SimpleType in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.SimpleType with another shape).
package ze;

/** Stand-in for kotlin-reflect's SimpleType. */
public interface SimpleType extends KotlinType {
}
