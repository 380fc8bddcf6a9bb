// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package metadata.descriptors;

import descriptorimpl.DescriptorWithFqName;

import kotlin.jvm.functions.Function1;

/** The { it.fqName } lambda ClassMembersScope maps its members through. */
public final class DescriptorMapper implements Function1<Object, Object> {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public Object invoke(Object member) {
        return ((DescriptorWithFqName) member).fqName;
    }
}
