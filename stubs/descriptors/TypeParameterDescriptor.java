// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor with another shape): only what its callers use.
package descriptors;

/** ~ kotlin-reflect's TypeParameterDescriptor: the declaration that declares it. */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
    Object getContainingDeclaration();
}
