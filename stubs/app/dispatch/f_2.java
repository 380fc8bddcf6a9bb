// Stand-in for Play Billing 5+ (not served): BillingClientStateListener, under the name the code uses.
package app.dispatch;

public interface f_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(k_2 billingResult);
}
