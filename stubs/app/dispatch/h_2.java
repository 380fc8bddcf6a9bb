// Stand-in for Play Billing 5+ (not served): BillingFlowParams.ProductDetailsParams, under the name the code uses. a is the
// product, b its offer token.
package app.dispatch;

public class h_2 {
    public final o_2 a;
    public final String b;

    public h_2(o.c_2 builder) {
        this.a = builder.b;
        this.b = builder.c;
    }
}
