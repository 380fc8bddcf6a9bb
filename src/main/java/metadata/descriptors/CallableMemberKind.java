/*
 * Lists the four ways a callable member can come to exist in a class.
 */
package metadata.descriptors;

public enum CallableMemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
