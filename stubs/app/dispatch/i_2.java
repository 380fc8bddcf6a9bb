// Stand-in for Play Billing 5+ (not served): BillingFlowParams.SubscriptionUpdateParams, under the name the code uses.
package app.dispatch;

public class i_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;

    public i_2(int unused) {
    }
}
