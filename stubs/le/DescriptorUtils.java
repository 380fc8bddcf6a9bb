// kotlin-reflect internals under the invented name the code uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package le;

import metadata.descriptors.ClassDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static Object fqNameUnsafe(ClassDescriptor descriptor) {
        return String.valueOf(descriptor);
    }
}
