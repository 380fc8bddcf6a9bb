// Stand-in for kotlin-reflect's Annotations in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations with another shape): iterable, with a lookup by name.
package results;

import names.FqName;

/** Stand-in for kotlin-reflect's Annotations: iterable, with a lookup by name. */
public interface MappingSource extends Iterable<AnnotationDescriptor> {
    AnnotationDescriptor findAnnotation(FqName fqName);
}
