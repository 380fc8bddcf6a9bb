// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor with another shape): only what its callers use.
package functions;

/** ~ kotlin-reflect's CallableDescriptor, as ValueParameterDescriptor.copy takes its new owner: no member is called. */
public interface DeclarationOwner {
}
