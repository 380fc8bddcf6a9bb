// Stand-in for kotlin-reflect's JavaAnnotationOwner (only passed along by RemoteUtils).
package zd;

/** Stand-in for kotlin-reflect's JavaAnnotationOwner (only passed along by RemoteUtils). */
public interface AnnotationOwner {
}
