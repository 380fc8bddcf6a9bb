/*
 * Describes a callable declaration: the declarations it overrides, its original form, its context,
 * dispatch and extension receivers, its type and value parameters, its return type and suspend
 * flag, and type substitution into it. It also carries annotation, owner and name contracts.
 */
package metadata.descriptors;

import java.util.Collection;
import java.util.List;

import types.KotlinType;

import descriptorimpl.ReceiverParameter;

public interface CallableDescriptor extends Annotated, Ownable, Named {
    Collection getOverriddenDescriptors();

    CallableDescriptor getOriginal();

    List getContextReceiverParameters();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    List getTypeParameters();

    List getValueParameters();

    KotlinType getReturnType();

    boolean isSuspend();

    /**
     * Returns Object, so callers must cast the substituted result themselves.
     */
    Object substitute(TypeSubstitution typeSubstitution);
}
