// Stand-in for kotlin-reflect's InlineClassesUtils.isInlineClass.
package le;

import metadata.descriptors.ConstructorDescriptor;

/** Stand-in for kotlin-reflect's InlineClassesUtils.isInlineClass. */
public final class DescriptorPredicates {
    private DescriptorPredicates() {
    }

    /** No descriptor here carries inline-class data, so none is one. */
    public static boolean isInlineClass(ConstructorDescriptor descriptor) {
        return false;
    }
}
