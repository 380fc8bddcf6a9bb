// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package descriptors;

/** ~ kotlin-reflect's TypeParameterDescriptor: the declaration that declares it. */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
    Object getContainingDeclaration();
}
