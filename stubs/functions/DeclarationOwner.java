// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package functions;

/** ~ kotlin-reflect's CallableDescriptor, as ValueParameterDescriptor.copy takes its new owner: no member is called. */
public interface DeclarationOwner {
}
