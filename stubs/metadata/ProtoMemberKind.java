// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
// A member kind as stored in class metadata.
package metadata;

public enum ProtoMemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
