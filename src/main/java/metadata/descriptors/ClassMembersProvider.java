/*
 * Looks up class members by qualified name, and functions by qualified name plus a filter
 * callback.
 */
package metadata.descriptors;

import names.FqName;

import java.util.Collection;
import java.util.List;

import callbacks.DoneClickCallback;

public interface ClassMembersProvider {
    List getClassMembers(FqName fqName);

    Collection getFunctionsByName(FqName fqName, DoneClickCallback doneClickCallback);
}
