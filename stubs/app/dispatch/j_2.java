// Stand-in for Play Billing 5+ (not served): BillingFlowParams, under the name the code uses: a account id, b profile id,
// c whether products are given, d personalized offer, e update params (i_2), f products (zzu of
// h_2), g sku details (ArrayList).
package app.dispatch;

public class j_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public j_2(int unused) {
    }
}
