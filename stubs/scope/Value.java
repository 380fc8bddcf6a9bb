// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
// A value in a chain of scopes.
package scope;

public class Value {
}
