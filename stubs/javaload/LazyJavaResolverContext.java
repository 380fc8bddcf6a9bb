// Stand-in for kotlin-reflect's LazyJavaResolverContext in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext with another shape): only passed along by RemoteUtils.
package javaload;

/** Stand-in for kotlin-reflect's LazyJavaResolverContext (only passed along by RemoteUtils). */
public interface LazyJavaResolverContext {
}
