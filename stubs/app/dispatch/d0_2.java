// Stand-in for Play Billing 5+ (not served): the buy-intent request with its extra params, under the name the code uses. The
// stand-in service answers unpaid: the buy ends as cancelled by the user.
package app.dispatch;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class d0_2 implements Callable<Object> {
    private final e_2 client;
    private final String productId;

    public d0_2(e_2 client, int apiVersion, String productId, String productType, j_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    /**
     * Ignores the params and extras and always answers 1 (user cancelled); Play's service would
     * give a buy intent.
     */
    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "No purchase of " + productId + " on the stand-in billing service.");
        return bundle;
    }
}
