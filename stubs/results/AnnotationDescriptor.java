// Stand-in for kotlin-reflect's AnnotationDescriptor under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor with another shape): its name.
package results;

import ie.FqNameSafe;

/** Stand-in for kotlin-reflect's AnnotationDescriptor: its name. */
public interface AnnotationDescriptor {
    FqNameSafe getFqName();
}
