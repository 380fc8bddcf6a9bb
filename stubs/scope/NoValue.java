// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
// The empty value in a chain of scopes.
package scope;

public final class NoValue extends Value {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
