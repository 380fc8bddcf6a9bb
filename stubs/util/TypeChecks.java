// Stand-in for the R8 cast check TaskDispatcher kind 16 calls.
package util;

/** Stand-in for the R8 cast check TaskDispatcher kind 16 calls. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void check(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
