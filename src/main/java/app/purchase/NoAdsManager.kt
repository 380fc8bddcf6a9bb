/*
 * Singleton holding a lazy instance that getServiceInstance casts to this object, so the lazy must
 * yield a NoAdsManager; purchaseState is a plain static flag.
 */
package app.purchase

import android.content.Context
import animation.LazyValueProvider

/**
 * The no-ads purchase state. purchaseState turns true once a purchase check has run; the bought
 * flag itself is the "is_no_ads_purchased" setting.
 */
object NoAdsManager {

    @JvmStatic
    val instance: Lazy<Any> = lazy(LazyValueProvider.THREE)

    @JvmStatic
    fun getServiceInstance(): NoAdsManager = instance.value as NoAdsManager

    @JvmField
    var purchaseState = false

    /** Asks the billing service whether productId was bought and stores the answer. */
    suspend fun checkNoAdsPurchase(context: Context, productId: String, forceServer: Boolean) =
        NoAdsPurchaseCheck(context, productId, forceServer)
}

/** The name LazyValueProvider gives the no-ads manager. */
typealias PurchaseState = NoAdsManager
