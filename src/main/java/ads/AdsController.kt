/*
 * Logging, asset listing and interstitial helpers. Instances log to logcat with the owner's string
 * as the tag. The companion lists the folders or the files directly under an asset path. showAd
 * loads an interstitial from the saved unit id, shows it and then runs afterAd. getReceiver and
 * getInstance hand out the connectivity receiver that ConnectivityHolder holds.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import app.network.ConnectivityHolder
import app.network.ConnectivityReceiver
import com.google.android.gms.common.api.internal.a_2
import dispatch.AdRequestBuilder
import com.google.android.gms.ads.LoadAdError
import settings.AppSettings
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's ad helper, held by a session; its companion also lists packaged assets.
 */
open class AdsController(val owner: Any?) {

    /** One packaged asset: its name and its path under the assets root. */
    class AssetEntry(val name: String, val path: String)

    /** Crash-log lines (AnalyticsCallbackWaiter): to logcat under the owner as tag. */
    fun logDebug(text: String) {
        /**
         * A null owner gives the tag "null", since Kotlin's toString on a nullable value does not
         * throw.
         */
        android.util.Log.d(owner.toString(), text)
    }

    fun logWarning(text: String, throwable: Throwable?) {
        android.util.Log.w(owner.toString(), text, throwable)
    }

    companion object {
        /** The crash-log logger (tag FirebaseCrashlytics). */
        @JvmField
        val DEFAULT = AdsController("FirebaseCrashlytics")

        /**
         * The folders (isDir) or the files (!isDir) directly under the asset path; null when the
         * path holds nothing.
         */
        @JvmStatic
        fun listFiles(context: Context, path: String, isDir: Boolean): List<AssetEntry>? {
            // An entry counts as a folder when listing its own path yields something, so an empty
            // folder is treated as a file. For example, for path "fonts" holding "a.ttf", the
            // entry is ("a.ttf", "fonts/a.ttf"), and it is kept only when isDir is false.
            val names = context.assets.list(path)
            // A null or empty listing returns null rather than an empty list, so callers must
            // check for null.
            if (names.isNullOrEmpty()) return null
            // some asset managers (Robolectric's) list the whole tree as "dir/file": keep the first segment
            return names.map { it.substringBefore('/') }.distinct()
                .map { AssetEntry(it, "$path/$it") }
                .filter { context.assets.list(it.path).isNullOrEmpty() != isDir }
        }

        /**
         * Loads the interstitial whose unit id startup saved (ADS_inter_online) and shows it once
         * loaded; nothing when the no-ads purchase is set. afterAd runs when the ad is shown or
         * could not load.
         */
        @JvmStatic
        @JvmOverloads
        fun showAd(activity: Activity, afterAd: Runnable? = null) {
            val settings = a_2.j()
            val unitId = settings.getString("ADS_inter_online", null)
            // Either the no-ads flag or a missing unit id skips loading, but afterAd still runs so
            // the caller's flow goes on.
            if (AppSettings.getBoolean(settings, "is_no_ads_purchased") || unitId == null) {
                afterAd?.run()
                return
            }
            // The request is loaded against the activity, and the callback below decides when
            // afterAd runs.
            InterstitialAd.load(activity, unitId, AdRequest(AdRequestBuilder(13)), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: Any) {
                    (ad as InterstitialAd).show(activity)
                    // afterAd runs right after show is called, not when the ad is dismissed.
                    afterAd?.run()
                }

                // A failed load is not retried; afterAd runs so the caller is not left waiting.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    afterAd?.run()
                }
            })
        }

        /**
         * Shorthand for Java callers, with no afterAd.
         */
        @JvmStatic
        fun show(activity: Activity) = showAd(activity)

        /** The shared network watch receiver. */
        @JvmStatic
        fun getReceiver(): ConnectivityReceiver = ConnectivityHolder.receiver

        /**
         * Reads the receiver through ConnectivityReceiver.logger's value, which must be a
         * ConnectivityHolder or the cast throws.
         */
        @JvmStatic
        fun getInstance(): ConnectivityReceiver = (ConnectivityReceiver.logger.value as ConnectivityHolder).receiver
    }
}
