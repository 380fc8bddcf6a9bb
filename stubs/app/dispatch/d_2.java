// Stand-in for Play Billing 5+ (not served): BillingClient, under the name the code uses.
package app.dispatch;

public abstract class d_2 {
    /** Whether the client is connected to the billing service. */
    public abstract boolean a();
}
