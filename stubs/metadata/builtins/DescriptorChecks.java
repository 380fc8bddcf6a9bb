// kotlin-reflect internals (not served) under the invented name util/MiscUtils.kt uses: only what it calls.
package metadata.builtins;

import metadata.descriptors.CallableMemberDescriptor;

/** Stand-in for KotlinBuiltIns.isBuiltIn: no descriptor here comes from the built-ins. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean isBuiltIn(CallableMemberDescriptor descriptor) {
        return false;
    }
}
