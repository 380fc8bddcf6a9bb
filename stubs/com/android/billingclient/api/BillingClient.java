// Stand-in for Play Billing 5+ (not served): BillingClient's constants.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's BillingClient, which declares connection and purchase methods such as
 * startConnection and launchBillingFlow, this stub declares none and holds only these constants.
 */
public abstract class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}
