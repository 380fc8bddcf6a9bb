// Stand-in for Glide's engine Resource: the decoded value.
package core;

/** Stand-in for Glide's engine Resource: the decoded value. */
public interface DecodedResource {
    /**
     * Glide's Resource also declares getResourceClass, getSize and recycle.
     */
    Object get();
}
