// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters with another shape).
package descriptors;

import java.util.List;

/** Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
public interface ClassifierDescriptorWithTypeParameters {
    List getDeclaredTypeParameters();
}
