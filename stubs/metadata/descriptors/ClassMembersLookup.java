// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized with another shape): only what its callers use.
package metadata.descriptors;

import java.util.ArrayList;

import names.FqName;

/** ~ kotlin-reflect's PackageFragmentProviderOptimized: the two lookups ClassMembersScope adds. */
public interface ClassMembersLookup extends ClassMembersProvider {
    boolean hasClass(FqName fqName);

    void collectClasses(FqName fqName, ArrayList arrayList);
}
