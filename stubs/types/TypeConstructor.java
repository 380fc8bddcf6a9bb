// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.TypeConstructor with another shape): only what its callers use.
package types;

import descriptors.ClassifierDescriptor;

/** ~ kotlin-reflect's TypeConstructor: the declaring classifier, null when there is none. */
public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();
}
