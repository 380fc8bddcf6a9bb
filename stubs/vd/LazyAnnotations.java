// Stand-in for kotlin-reflect's LazyJavaAnnotations under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations with another shape): what it is built from.
package vd;

import n.Storage;
import zd.AnnotationOwner;

/** Stand-in for kotlin-reflect's LazyJavaAnnotations: what it is built from. */
public final class LazyAnnotations {
    public final Storage storage;
    public final AnnotationOwner annotationOwner;
    public final boolean areDeprecationsHidden;

    public LazyAnnotations(Storage storage, AnnotationOwner annotationOwner, boolean areDeprecationsHidden) {
        this.storage = storage;
        this.annotationOwner = annotationOwner;
        this.areDeprecationsHidden = areDeprecationsHidden;
    }
}
