// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what its callers use.
package metadata.descriptors;

import kotlin.jvm.functions.Function1;

import names.FqName;

import util.Checks;

/** The { !it.isRoot && it.parent() == fqName } lambda ClassMembersScope keeps names by; kind is the merged lambda's case. */
public final class FqNameFilter implements Function1<Object, Boolean> {
    public final FqName fqName;

    public final int kind;

    public FqNameFilter(FqName fqName, int kind) {
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object name) {
        FqName it = (FqName) name;
        return !it.isRoot() && Checks.areEqual(it.parent(), this.fqName);
    }
}
