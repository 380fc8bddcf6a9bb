// Stand-in for kotlin-reflect's AnnotationDescriptor in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor with another shape): its name.
package results;

import names.FqName;

/** Stand-in for kotlin-reflect's AnnotationDescriptor: its name. */
public interface AnnotationDescriptor {
    FqName getFqName();
}
