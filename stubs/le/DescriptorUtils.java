// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package le;

import metadata.descriptors.ClassDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static Object fqNameUnsafe(ClassDescriptor descriptor) {
        return String.valueOf(descriptor);
    }
}
