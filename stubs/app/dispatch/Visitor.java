// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor with another shape): only what its callers use.
package app.dispatch;

/** ~ kotlin-reflect's DeclarationDescriptorVisitor, as ClassDescriptor.accept takes it: no member is called. */
public interface Visitor {
}
