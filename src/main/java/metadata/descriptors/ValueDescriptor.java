/*
 * Callable descriptor that also has a KotlinType for its value.
 */
package metadata.descriptors;

import types.KotlinType;

public interface ValueDescriptor extends CallableDescriptor {
    KotlinType getType();
}
