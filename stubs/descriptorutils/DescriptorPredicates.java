// Stand-in for kotlin-reflect's InlineClassesUtils.isInlineClass in a package of its own (kotlin-reflect, which is served, holds it in kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt with another shape).
package descriptorutils;

import metadata.descriptors.ConstructorDescriptor;

/** Stand-in for kotlin-reflect's InlineClassesUtils.isInlineClass. */
public final class DescriptorPredicates {
    private DescriptorPredicates() {
    }

    /** No descriptor here carries inline-class data, so none is one. */
    public static boolean isInlineClass(ConstructorDescriptor descriptor) {
        // Always false; kotlin-reflect's check answers true for inline and value classes.
        return false;
    }
}
