// Stand-in for Play Billing 5+ (not served): PurchasesUpdatedListener, under the name the code uses.
package app.dispatch;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface p_2 {
    void onPurchasesUpdated(k_2 billingResult, List<Purchase> purchases);
}
