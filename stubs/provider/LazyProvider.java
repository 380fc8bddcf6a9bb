// Stand-in for Firebase's inject.Provider.
package provider;

/** Stand-in for Firebase's inject.Provider. */
public interface LazyProvider<T> {
    T get();
}
