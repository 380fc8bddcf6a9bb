// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package types;

import descriptors.ClassifierDescriptor;

/** ~ kotlin-reflect's TypeConstructor: the declaring classifier, null when there is none. */
public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();
}
