/*
 * Contract for a class declaration: finding contributed functions and nested classes by qualified
 * name, listing supertypes, exposing the unsubstituted member scope, accepting a visitor and
 * testing whether it is a subclass of another class.
 */
package metadata.descriptors;

import app.dispatch.Visitor;

import members.MemberScope;

import names.FqName;

import java.util.Collection;
import java.util.List;

import callbacks.DoneClickCallback;

public interface ClassDescriptor extends DeclarationDescriptor {
    Collection getContributedFunctions(FqName fqName, DoneClickCallback doneClickCallback);

    List getSupertypes();

    MemberScope getUnsubstitutedMemberScope();

    Object accept(Visitor visitor);

    NestedClass getNestedClass(FqName fqName);

    boolean isSubclassOf(ClassDescriptor classDescriptor);
}
