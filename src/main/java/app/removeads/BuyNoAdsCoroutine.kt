/*
 * Starts the purchase of the no-ads product from RemoveAdsActivity. It picks that product out of
 * the already loaded details and asks InAppPurchasesManager to buy it, showing an error toast when
 * the request returns false.
 */
package app.removeads

import android.widget.Toast
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.ads.inapp.InAppPurchasesManager
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity

suspend fun RemoveAdsActivity.BuyNoAdsCoroutine() {
    // Until productDetails is filled, for example by FetchNoAdsDetailsCoroutine, a tap silently
    // does nothing.
    if (productDetails == null) return

    val productToPurchase =
        productDetails?.firstOrNull { it.productId == getString(R.string.no_ads_product_id) }
    if (productToPurchase == null) return

    if (!InAppPurchasesManager.getInstance(this@BuyNoAdsCoroutine)
            .buyProduct(this@BuyNoAdsCoroutine, productToPurchase, this@BuyNoAdsCoroutine)
    ) Toast
        .makeText(this@BuyNoAdsCoroutine, getString(R.string.no_ads_buy_error), Toast.LENGTH_SHORT)
        .show()
}
