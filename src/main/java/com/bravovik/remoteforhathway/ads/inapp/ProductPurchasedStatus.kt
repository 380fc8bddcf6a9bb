/*
 * FAILED_TO_FETCH keeps a failed store query apart from a real not-purchased answer.
 */
package com.bravovik.remoteforhathway.ads.inapp

/** The answer of InAppPurchasesManager.isProductPurchased. */
enum class ProductPurchasedStatus {
    PURCHASED,
    DIDNT_PURCHASED,
    FAILED_TO_FETCH
}
