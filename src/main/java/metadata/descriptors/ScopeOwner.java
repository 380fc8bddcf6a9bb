/*
 * Descriptor that exposes a Scope.
 */
package metadata.descriptors;

import scopes.Scope;

public interface ScopeOwner extends Descriptor {
    Scope getScope();
}
