// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package descriptorimpl;

import metadata.descriptors.ScopeOwner;

import names.FqName;

/** ~ kotlin-reflect's PackageFragmentDescriptorImpl: a package fragment and its fqName. */
public abstract class DescriptorWithFqName implements ScopeOwner {
    public final FqName fqName;

    protected DescriptorWithFqName(FqName fqName) {
        this.fqName = fqName;
    }
}
