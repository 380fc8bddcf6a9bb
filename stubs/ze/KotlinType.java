// Stand-in for kotlin-reflect's KotlinType in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.KotlinType with another shape): its constructor and that constructor's descriptor.
package ze;

import metadata.descriptors.ConstructorDescriptor;

/** Stand-in for kotlin-reflect's KotlinType: its constructor and that constructor's descriptor. */
public interface KotlinType {
    Constructor getConstructor();

    /** Stand-in for kotlin-reflect's TypeConstructor. */
    interface Constructor {
        /**
         * kotlin-reflect's returns a nullable ClassifierDescriptor instead.
         */
        ConstructorDescriptor getDeclarationDescriptor();
    }
}
