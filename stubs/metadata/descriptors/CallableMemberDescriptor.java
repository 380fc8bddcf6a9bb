// kotlin-reflect internals under the invented name the code uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package metadata.descriptors;

public interface CallableMemberDescriptor {
    CallableMemberKind getKind();

    Object getContainingDeclaration();

    // For util/MiscUtils: the member's name, value parameters and the members it overrides.
    Object getName();

    java.util.List getValueParameters();

    java.util.Collection<CallableMemberDescriptor> getOverriddenDescriptors();
}
