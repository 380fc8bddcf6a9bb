// Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe under the invented name the code uses (kotlin-reflect, which is served, holds it in kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils with another shape).
package pe;

import ie.FqNameSafe;
import metadata.descriptors.ClassDescriptorImpl;

/** Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static FqNameSafe getFqNameSafe(ClassDescriptorImpl descriptor) {
        return new FqNameSafe(String.valueOf(descriptor));
    }
}
