/*
 * Property descriptor that can be copied with a new owner, name and int kind.
 */
package metadata.descriptors;

import functions.DeclarationOwner;

import names.Name;

public interface CopyablePropertyDescriptor extends Copyable, PropertyDescriptor {
    CopyablePropertyDescriptor copy(DeclarationOwner owner, Name name, int kind);
}
