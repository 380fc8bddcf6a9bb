// Stand-in for kotlin-reflect's LazyJavaResolverContext (only passed along by RemoteUtils).
package n;

/** Stand-in for kotlin-reflect's LazyJavaResolverContext (only passed along by RemoteUtils). */
public interface Storage {
}
