/*
 * Fuller class contract built on the descriptor and function contracts. It adds constructors,
 * class kind, property holder, modality, visibility and companion object. It also exposes member,
 * inner-class and static scopes, the receiver for this, context receivers, sealed subclasses, and
 * flags for data, expect, fun, inline and value classes.
 */
package metadata.descriptors;

import descriptorimpl.ReceiverParameter;

import scopes.Scope;

import java.util.Collection;
import java.util.List;

import types.SimpleType;
import types.TypeSubstitutor;

public interface ClassDescriptorImpl extends Descriptor, FunctionDescriptor {
    Collection getConstructors();

    ClassKind getClassKind();

    PropertyHolder getPropertyHolder();

    @Override
    Modality getModality();

    @Override
    VisibilityValue getVisibility();

    /**
     * Takes a substitutor, while getUnsubstitutedMemberScope returns the scope without one.
     */
    Scope getMemberScope(TypeSubstitutor typeSubstitutor);

    ClassDescriptorImpl getCompanionObject();

    int getDeclaredTypeParameters();

    Scope getUnsubstitutedInnerClassesScope();

    Scope getStaticScope();

    ReceiverParameter getThisAsReceiverParameter();

    List getContextReceivers();

    @Override
    SimpleType getReturnType();

    /**
     * Narrows getOriginal from ConstructorDescriptor, inherited through FunctionDescriptor, to
     * this type.
     */
    ClassDescriptorImpl getOriginal();

    Scope getUnsubstitutedMemberScope();

    boolean isData();

    boolean isExpect();

    boolean isFun();

    boolean isInline();

    boolean isValue();

    Collection getSealedSubclasses();

    @Override
    List getValueParameters();
}
