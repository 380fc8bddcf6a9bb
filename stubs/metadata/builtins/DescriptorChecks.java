// kotlin-reflect internals under the invented name util/MiscUtils.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package metadata.builtins;

import metadata.descriptors.CallableMemberDescriptor;

/** Stand-in for KotlinBuiltIns.isBuiltIn: no descriptor here comes from the built-ins. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    /**
     * Always false in this stub and ignores its argument, whereas KotlinBuiltIns.isBuiltIn is true
     * for declarations from the built-in packages.
     */
    public static boolean isBuiltIn(CallableMemberDescriptor descriptor) {
        return false;
    }
}
