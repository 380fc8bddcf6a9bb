// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters with another shape).
package nd;

import java.util.List;

/** Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
public interface ClassifierDescriptor {
    List getDeclaredTypeParameters();
}
