// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package descriptors;

/** ~ kotlin-reflect's ClassifierDescriptor: app.filter only tests its kind. */
public interface ClassifierDescriptor {
}
