// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package metadata.descriptors;

public interface CallableMemberDescriptor {
    CallableMemberKind getKind();

    Object getContainingDeclaration();

    // For util/MiscUtils: the member's name, value parameters and the members it overrides.
    Object getName();

    java.util.List getValueParameters();

    java.util.Collection<CallableMemberDescriptor> getOverriddenDescriptors();
}
