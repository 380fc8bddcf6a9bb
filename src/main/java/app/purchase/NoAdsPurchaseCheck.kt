/*
 * Asks InAppPurchasesManager whether a product is purchased, optionally forcing a server query. It
 * stores the outcome under the "is_no_ads_purchased" key and then flags the manager's check as
 * finished.
 */
package app.purchase

import android.content.Context
import com.google.android.gms.common.api.internal.a_2
import com.bravovik.remoteforhathway.ads.inapp.InAppPurchasesManager
import com.bravovik.remoteforhathway.ads.inapp.ProductPurchasedStatus
import settings.AppSettings as PrefsUtil
import settings.AppSettings as Settings

suspend fun NoAdsManager.NoAdsPurchaseCheck(context: Context, productId: String, forceServer: Boolean) {
    val purchaseStatus = InAppPurchasesManager.getInstance(context)
        .isProductPurchased(productId, forceServer)
    // Any status other than PURCHASED is stored as false.
    val newPurchaseState = if (purchaseStatus == ProductPurchasedStatus.PURCHASED) true else false
    (a_2.j() as Settings).putBoolean("is_no_ads_purchased", newPurchaseState)
    // This becomes true even when false was just stored, so it records that a check ran, not that
    // the product is owned.
    purchaseState = true // purchase check is done
    PrefsUtil.readValue(a_2.j(), "is_no_ads_purchased")
}
