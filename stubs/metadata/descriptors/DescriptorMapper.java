// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what its callers use.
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
