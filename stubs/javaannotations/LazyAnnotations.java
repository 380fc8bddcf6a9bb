// Stand-in for kotlin-reflect's LazyJavaAnnotations in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations with another shape): what it is built from.
package javaannotations;

import javaload.LazyJavaResolverContext;

/** Stand-in for kotlin-reflect's LazyJavaAnnotations: what it is built from. */
public final class LazyAnnotations {
    /**
     * Only keeps its constructor arguments, whereas kotlin-reflect's class also finds and lists
     * the owner's annotations.
     */
    public final LazyJavaResolverContext storage;
    public final AnnotationOwner annotationOwner;
    public final boolean areDeprecationsHidden;

    public LazyAnnotations(LazyJavaResolverContext storage, AnnotationOwner annotationOwner, boolean areDeprecationsHidden) {
        this.storage = storage;
        this.annotationOwner = annotationOwner;
        this.areDeprecationsHidden = areDeprecationsHidden;
    }
}
