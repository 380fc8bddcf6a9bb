// Stand-in for kotlin-reflect's KotlinType: its constructor and that constructor's descriptor.
package ze;

import metadata.descriptors.ConstructorDescriptor;

/** Stand-in for kotlin-reflect's KotlinType: its constructor and that constructor's descriptor. */
public interface UiAction {
    Constructor getConstructor();

    /** Stand-in for kotlin-reflect's TypeConstructor. */
    interface Constructor {
        ConstructorDescriptor getDeclarationDescriptor();
    }
}
