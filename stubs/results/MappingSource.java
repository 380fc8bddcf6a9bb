// Stand-in for kotlin-reflect's Annotations: iterable, with a lookup by name.
package results;

import ie.FqNameSafe;

/** Stand-in for kotlin-reflect's Annotations: iterable, with a lookup by name. */
public interface MappingSource extends Iterable<AnnotationDescriptor> {
    AnnotationDescriptor findAnnotation(FqNameSafe fqName);
}
