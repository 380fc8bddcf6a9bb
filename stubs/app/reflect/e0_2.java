// Stand-in for Play Billing 5+ (not served): builds a billing log entry, under the name the code uses.
package app.reflect;

import app.dispatch.k_2;

public final class e0_2 {
    private e0_2() {
    }

    public static Object U(int reason, int operation, k_2 result) {
        return "billing reason " + reason + ", operation " + operation + ": " + result.a + " " + result.b;
    }
}
