// Stand-in for kotlin-reflect's JavaAnnotationOwner in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner with another shape): only passed along by RemoteUtils.
package javaannotations;

/** Stand-in for kotlin-reflect's JavaAnnotationOwner (only passed along by RemoteUtils). */
public interface AnnotationOwner {
}
