// Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe.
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
