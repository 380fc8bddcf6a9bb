// Stand-in for the asset-pack library's lazy provider.
package inject;

/** Stand-in for the asset-pack library's lazy provider. */
public interface LazyProvider {
    Object get();
}
