// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeConstructor with another shape): only what its callers use.
package types;

/** ~ kotlin-reflect's TypeConstructor as ClassifierDescriptor.getTypeConstructor returns it: no member is called. */
public interface ConstructedClass {
}
