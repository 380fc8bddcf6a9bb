// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl with another shape): only what its callers use.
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
