// kotlin-reflect internals (not served) under the invented name util/MiscUtils.kt uses: only what it calls.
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
