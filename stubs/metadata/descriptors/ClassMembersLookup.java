// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package metadata.descriptors;

import java.util.ArrayList;

import names.FqName;

/** ~ kotlin-reflect's PackageFragmentProviderOptimized: the two lookups ClassMembersScope adds. */
public interface ClassMembersLookup extends ClassMembersProvider {
    boolean hasClass(FqName fqName);

    void collectClasses(FqName fqName, ArrayList arrayList);
}
