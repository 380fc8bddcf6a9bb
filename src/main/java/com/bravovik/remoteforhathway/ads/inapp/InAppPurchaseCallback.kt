/*
 * purchase may be null; RemoveAdsActivity counts only OK with a purchase as bought.
 */
package com.bravovik.remoteforhathway.ads.inapp

import com.android.billingclient.api.Purchase

/**
 * Told how a purchase flow ended: the billing response code, and the purchase when one was made.
 */
interface InAppPurchaseCallback {
    fun onPurchaseResult(responseCode: Int, purchase: Purchase?)
}
