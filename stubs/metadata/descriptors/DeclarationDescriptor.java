// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor with another shape): only what its callers use.
package metadata.descriptors;

/** ~ kotlin-reflect's DeclarationDescriptor, as MutableDescriptor.copy and ClassDescriptor take it. */
public interface DeclarationDescriptor extends Descriptor {
}
