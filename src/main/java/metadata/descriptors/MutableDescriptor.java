/*
 * Callable member descriptor with a member kind. Its overridden descriptors can be replaced, and
 * it can be copied with a new owner, modality and visibility.
 */
package metadata.descriptors;

import java.util.Collection;

public interface MutableDescriptor extends CallableDescriptor, Member {
    MutableDescriptor copy(DeclarationDescriptor declarationDescriptor, Modality modality, Visibility visibility);

    CallableMemberKind getKind();

    MutableDescriptor getOriginal();

    @Override
    Collection getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection collection);
}
