// Stand-in for Play Billing 5+ (not served): BillingFlowParams.ProductDetailsParams.Builder, under the name the code uses.
// b is the product (o_2), c its offer token.
package o;

import app.dispatch.o_2;

public class c_2 {
    public o_2 b;
    public String c;

    public c_2(Object unused) {
    }
}
