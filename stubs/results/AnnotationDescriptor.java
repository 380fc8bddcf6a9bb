// Stand-in for kotlin-reflect's AnnotationDescriptor: its name.
package results;

import ie.FqNameSafe;

/** Stand-in for kotlin-reflect's AnnotationDescriptor: its name. */
public interface AnnotationDescriptor {
    FqNameSafe getFqName();
}
