// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package descriptorimpl;

import descriptors.ClassifierDescriptor;

/** ~ kotlin-reflect's AbstractTypeAliasDescriptor: app.filter only tests for it. */
public abstract class TypeAliasDescriptorBase implements ClassifierDescriptor {
}
