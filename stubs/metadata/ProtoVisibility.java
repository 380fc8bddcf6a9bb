// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
// A visibility as stored in class metadata.
package metadata;

public enum ProtoVisibility {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
