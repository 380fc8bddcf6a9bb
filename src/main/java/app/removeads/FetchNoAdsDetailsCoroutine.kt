/*
 * Loads the no-ads product for RemoveAdsActivity and shows its state. It first reruns
 * NoAdsPurchaseCheck with forceServer set, so the stored flag is refreshed before the store query.
 * It then requests the INAPP product details and keeps them in productDetails for
 * BuyNoAdsCoroutine. Finally it calls showStatus with either a priced offer or a server-error
 * state.
 */
package app.removeads

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity
import app.purchase.NoAdsManager
import app.purchase.NoAdsPurchaseCheck
import com.bravovik.remoteforhathway.ads.inapp.InAppPurchasesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoveAdsActivity.FetchNoAdsDetailsCoroutine() {
    val productId = getString(R.string.no_ads_product_id)

    // refresh the stored no-ads state before loading the product details
    val noAdsManager = NoAdsManager.getServiceInstance()
    // withContext suspends until the check finishes, so the flag is saved before details are
    // requested.
    withContext(Dispatchers.IO) {
        noAdsManager.NoAdsPurchaseCheck(this@FetchNoAdsDetailsCoroutine, productId, forceServer = true)
    }

    val params = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(productId)
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    // The result is a pair: first holds the billing result and second the list of product details.
    val lam = InAppPurchasesManager.getInstance(this@FetchNoAdsDetailsCoroutine)
        .fetchProductsDetails(listOf(params))

    if (lam.first.responseCode == BillingClient.BillingResponseCode.OK) {
        // This is stored even when no entry matches, in which case BuyNoAdsCoroutine later finds
        // nothing and returns.
        productDetails = lam.second
        productDetails?.forEach { pd ->
            if (pd.productId == productId) {
                // The !! assumes a one-time offer exists; a matching product without one throws
                // here.
                val oneTimeOfferDetails = pd.oneTimePurchaseOfferDetails!!
                val price = oneTimeOfferDetails.formattedPrice

                val statusDescription =
                    getString(R.string.remove_ads_status_did_not_purchase_description)
                val statusBtn = getString(R.string.remove_ads_status_did_not_purchase_btn)
                // Status 1 goes with the did-not-purchase strings, and the price is appended in
                // brackets, e.g. "description [price]".
                showStatus(
                    1,
                    "$statusDescription [$price]",
                    statusBtn
                )
                // Returns after the first match; if no entry matches, no status is shown at all.
                return
            }
        }
    } else {
        val statusDescription =
            getString(R.string.remove_ads_status_server_error_description)
        val statusBtn = getString(R.string.remove_ads_status_server_error_btn)

        // Any response code other than OK shows status 4 with the server-error strings.
        showStatus(
            4,
            statusDescription,
            statusBtn
        )
    }
}
