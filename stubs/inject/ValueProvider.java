// Stand-in for Firebase's inject.Provider.
package inject;

/** Stand-in for Firebase's inject.Provider. */
public interface ValueProvider {
    Object get();
}
