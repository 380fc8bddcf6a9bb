// Stand-in for kotlin-reflect's JavaAnnotationOwner under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner with another shape): only passed along by RemoteUtils.
package zd;

/** Stand-in for kotlin-reflect's JavaAnnotationOwner (only passed along by RemoteUtils). */
public interface AnnotationOwner {
}
