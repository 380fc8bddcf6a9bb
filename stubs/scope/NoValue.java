// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
// The empty value in a chain of scopes.
package scope;

public final class NoValue extends Value {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
