// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor with another shape): only what its callers use.
package descriptorimpl;

import descriptors.ClassifierDescriptor;

/** ~ kotlin-reflect's AbstractTypeAliasDescriptor: app.filter only tests for it. */
public abstract class TypeAliasDescriptorBase implements ClassifierDescriptor {
}
