// kotlin-reflect internals under the invented name util/MiscUtils.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package metadata.resolve;

import metadata.descriptors.CallableMemberDescriptor;

/** Stand-in for DescriptorUtils.fqNameOrNull: the member's containing declaration and name. */
public final class DescriptorFqNames {
    private DescriptorFqNames() {
    }

    public static String fqNameOf(CallableMemberDescriptor descriptor) {
        return descriptor.getContainingDeclaration() + "." + descriptor.getName();
    }
}
