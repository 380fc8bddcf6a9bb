// Stand-in for kotlin-reflect's LazyJavaResolverContext under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext with another shape): only passed along by RemoteUtils.
package n;

/** Stand-in for kotlin-reflect's LazyJavaResolverContext (only passed along by RemoteUtils). */
public interface Storage {
}
