/*
 * Static forwarders that let Java callers reach top-level functions of the adload package through
 * AppUtils. Each call returns whatever the function it forwards to returns.
 */
package adload

import app.purchase.NoAdsManager

/**
 * The app helpers that callers reach as AppUtils.x(); they hand on to the functions of AppUtils.kt.
 */
object AppUtils {

    @JvmStatic
    fun logFirebaseEvent(sourceClass: Class<*>, event: String) = adload.logFirebaseEvent(sourceClass, event)

    /** The billing service behind the no-ads purchase. */
    @JvmStatic
    fun getServiceInstance(): NoAdsManager = getNoAdsManager()
}
