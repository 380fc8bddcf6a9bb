// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package descriptorimpl;

/** ~ kotlin-reflect's ReceiverParameterDescriptor: no member is called. */
public interface ReceiverParameter {
}
