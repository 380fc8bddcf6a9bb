// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package metadata.descriptors;

/** ~ kotlin-reflect's PackageViewDescriptor, as ClassDescriptor.getNestedClass returns it: no member is called. */
public interface NestedClass {
}
