/*
 * Wraps a billing client so that the app can connect when needed, query product details and
 * purchases, start a purchase flow and acknowledge what was bought. getInstance builds one shared
 * manager, and init hands the manager to the client as its listener. Every suspend entry point
 * first calls getConnectedBillingClient, which reuses a live connection or runs
 * connectBillingClient and suspends on a CompletableDeferred until setup reports back. buyProduct
 * stores the caller's callback and starts ProxyBillingActivity; results arrive later in
 * onPurchasesUpdated, which acknowledges each purchase and reports through that callback.
 * fetchPurchasesList caches the queried list, and isProductPurchased reads that cache, refreshing
 * it when needed.
 */
package com.bravovik.remoteforhathway.ads.inapp

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.reflect.e0_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import o.c_2
import app.dispatch.a0_2
import app.dispatch.b0_2
import app.dispatch.b_2
import app.dispatch.c0_2
import app.dispatch.d0_2
import app.dispatch.d_2
import app.dispatch.e_2
import app.dispatch.f_2
import app.dispatch.h_2
import app.dispatch.i_2
import app.dispatch.j_2
import app.dispatch.k_2
import app.dispatch.o_2
import app.dispatch.p_2
import app.dispatch.r_2
import app.dispatch.s_2
import app.dispatch.w_2
import app.dispatch.x_2
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The private constructor leaves creation to getInstance. The onPurchasesUpdated override is the
 * route by which purchase results come back after buyProduct has started the flow.
 */
class InAppPurchasesManager private constructor() : p_2 {

    /**
     * Stays null until init runs. getConnectedBillingClient, connectBillingClient and
     * acknowledgePurchase dereference it with !!, so calling them before init throws
     * NullPointerException.
     */
    private var billingClient: d_2? = null
    /**
     * Only buyProduct assigns this, and each call replaces the previous callback.
     * onPurchasesUpdated and acknowledgePurchase read it, so an update that arrives before any
     * buyProduct call throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: InAppPurchaseCallback
    /**
     * Holds the last list that fetchPurchasesList got. It can still be null while
     * latestPurchasesFetched is false.
     */
    var latestPurchases: List<Purchase>? = null
    /**
     * Becomes true only when a query returns a non-null list. onPurchasesUpdated and forced checks
     * set it back to false, so the next read queries the client again.
     */
    var latestPurchasesFetched = false

    /**
     * Keeps the single instance that getInstance returns across calls.
     */
    object HOLDER {
        var INSTANCE: InAppPurchasesManager? = null
    }

    companion object {
        /**
         * Only the first call uses context, to build the client through init; later calls return
         * the existing instance and ignore their argument.
         */
        fun getInstance(context: Context): InAppPurchasesManager {
            val instance = HOLDER.INSTANCE ?: InAppPurchasesManager().also {
                HOLDER.INSTANCE = it
                it.init(context)
            }
            return instance
        }
    }

    /**
     * Builds a new e_2 from the context and this manager, and replaces any client held before.
     */
    fun init(context: Context) {
        billingClient = e_2(context, this)
    }

    /**
     * Runs on the IO dispatcher. When a() is already true, the current client is returned without
     * reconnecting. Otherwise connectBillingClient is tried, and null comes back if it yields
     * false, which callers treat as unable to connect.
     */
    private suspend fun getConnectedBillingClient(): d_2? = withContext(IO) {
        return@withContext if (billingClient!!.a()) {
            billingClient
        } else if (connectBillingClient()) {
            billingClient
        } else null
    }

    /**
     * Suspends until settingsCallback completes the deferred. The first three branches complete it
     * at once with a ready result. The last branch binds a service and waits, unless binding fails
     * early, in which case a failure result is reported straight away.
     */
    private suspend fun connectBillingClient(): Boolean = withContext(IO) {
        val deferred = CompletableDeferred<Boolean>()
        val billingClient = billingClient!! as e_2

        // Maps setup outcomes onto the deferred: a result whose a is 0 gives true, and any other
        // result or a disconnection gives false. A CompletableDeferred completes only once, so a
        // disconnection after a successful setup does not change the value already returned.
        val settingsCallback = object : f_2 {
            override fun onBillingServiceDisconnected() {
                deferred.complete(false)
            }

            override fun onBillingSetupFinished(billingResult: k_2) {
                if (billingResult.a == 0) {
                    deferred.complete(true)
                } else {
                    deferred.complete(false)
                }
            }
        }

        // In each of these early branches, the result passed to settingsCallback decides the
        // outcome through its a field; each branch also passes a record to f before reporting.
        if (billingClient.a()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            val logEntry = zzff.zzv()
            logEntry.zzj(6)
            billingClient.f.A(logEntry.zzc() as zzff)
            settingsCallback.onBillingSetupFinished(x_2.i)
        } else if (billingClient.a == 1) {
            zzb.zzj(
                "BillingClient",
                "Client is already in the process of connecting to billing service."
            )
            billingClient.f.z(e0_2.U(37, 6, x_2.d))
            settingsCallback.onBillingSetupFinished(x_2.d)
        } else if (billingClient.a == 3) {
            zzb.zzj(
                "BillingClient",
                "Client was already closed and can\'t be reused. Please create another instance."
            )
            billingClient.f.z(e0_2.U(38, 6, x_2.j))
            settingsCallback.onBillingSetupFinished(x_2.j)
        } else {
            // Setting the state to 1 before binding means a second call made during binding takes
            // the a == 1 branch instead of binding again.
            billingClient.a = 1
            val broadcastManager = billingClient.d
            val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val purchasesReceiver =
                broadcastManager.c as a0_2
            val context = broadcastManager.b as Context
            // Registers the purchases receiver only once
            if (!purchasesReceiver.c) {
                val sdk = Build.VERSION.SDK_INT
                val receiverHolder = purchasesReceiver.d
                // From API 33 upward the receiver is registered through b_2.r; older releases use
                // the plain registerReceiver overload.
                if (sdk >= 33) {
                    com.google.android.gms.internal.ads.b_2.r(context, receiverHolder.c as a0_2, intentFilter)
                } else {
                    context.registerReceiver(receiverHolder.c as a0_2, intentFilter)
                }
                // Marking the receiver as registered makes later reconnects skip registration, so
                // the receiver is never added twice.
                purchasesReceiver.c = true
            }
            zzb.zzi("BillingClient", "Starting in-app billing setup.")
            // The connection object is stored in h before bindService so that the same object
            // receives the binding; settingsCallback is handed to it, which is how the await
            // further down can be resumed.
            billingClient.h = w_2(
                billingClient,
                settingsCallback
            )
            // Queries for the bind action with the package fixed to com.android.vending, so only
            // that package's service can match.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val queryIntentServices =
                billingClient.e.packageManager.queryIntentServices(intent, 0)
            // Holds the failure code passed to e0_2.U when binding cannot go ahead: 41 for no
            // matching service, 1 for missing service info, 40 for a wrong package or class, and
            // 39 when bindService refuses.
            val i: Int
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                i = 41
            } else {
                val resolveInfo = queryIntentServices[0]
                val serviceInfo = resolveInfo!!.serviceInfo
                if (serviceInfo == null) {
                    i = 1
                } else {
                    val packageName = serviceInfo.packageName
                    val className = serviceInfo.name
                    if ("com.android.vending" != packageName || className == null) {
                        zzb.zzj(
                            "BillingClient",
                            "The device doesn\'t have valid Play Store."
                        )
                        i = 40
                    } else {
                        val componentName = ComponentName(packageName, className)
                        val intent2 = Intent(intent)
                        intent2.component = componentName
                        intent2.putExtra(
                            "playBillingLibraryVersion",
                            billingClient.b
                        )
                        // The flag value 1 is Context.BIND_AUTO_CREATE.
                        if (billingClient.e.bindService(
                                intent2, billingClient.h, 1
                            )
                        ) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.")
                            // Returns as soon as setup reports, which skips the failure reset
                            // below.
                            return@withContext deferred.await()
                        } else {
                            zzb.zzj(
                                "BillingClient",
                                "Connection to Billing service is blocked."
                            )
                            i = 39
                        }
                    }
                }
            }
            // Reached only by the failure paths. Setting the state back to 0 lets a later call try
            // binding again rather than finding the state stuck at 1.
            billingClient.a = 0
            zzb.zzi("BillingClient", "Billing service unavailable on device.")
            billingClient.f.z(e0_2.U(i, 6, x_2.c))
            settingsCallback.onBillingSetupFinished(x_2.c)
        }
        // Every path that reaches this line has already completed the deferred, so the await
        // returns at once.
        return@withContext deferred.await()
    }

    /**
     * Returns false only when no connection can be made. Every other path returns true, including
     * those that pass a failure result to c, because the purchase outcome arrives later through
     * onPurchasesUpdated.
     */
    suspend fun buyProduct(
        activity: AppCompatActivity,
        product: o_2,
        callback: InAppPurchaseCallback
    ): Boolean = withContext(IO) {
       val billingClient = getConnectedBillingClient() ?: return@withContext false
        // Stored before the launch so that the update for this purchase is reported to this
        // caller.
        this@InAppPurchasesManager.callback = callback

        // The builder takes the product and, when product.a() is non-null, that object's b as the
        // offer token. With a null a(), c stays unset and the second zzm.zzc check receives null.
        val paramsBuilder = c_2(null as Any?)
        paramsBuilder.b = product
        // offerToken
        if (product.a() != null) {
            paramsBuilder.c = product.a().b
        }
        zzm.zzc(paramsBuilder.b as o_2?, "ProductDetails is required for constructing ProductDetailsParams.")
        zzm.zzc(paramsBuilder.c as String?, "offerToken is required for constructing ProductDetailsParams.")
        val productParams = h_2(paramsBuilder)

        // The validation below is written for several entries. Every later product must share the
        // first one's type unless it is play_pass_subs, and package names must match unless either
        // product is play_pass_subs. With the single entry built here, index 0 is the only one, so
        // the type comparison does not run.
        val productDetailsParamsList: MutableList<h_2> =
            ArrayList(Arrays.asList(productParams))
        val hasProducts =
            !productDetailsParamsList.isEmpty()
        if (!hasProducts)
        {
            throw IllegalArgumentException("Details of the products must be provided.")
        }

        val productParams2 = productDetailsParamsList[0]
        val firstDetails = productParams2.a
        val firstProductType = firstDetails.d

        var i = 0
        while (i < productDetailsParamsList.size) {
            val params: h_2? =
                productDetailsParamsList[i]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if ((i != 0)) {
                val details = params.a
                if ((details.d != firstProductType) && (details.d != "play_pass_subs") )
                {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
            i++
        }
        // optString returns an empty string when packageName is missing, so products without it
        // compare equal to each other.
        val packageName = productParams2.a.b.optString("packageName")
        for (params in productDetailsParamsList) {
            if ((productParams2.a.d != "play_pass_subs") && (params.a.d != "play_pass_subs") &&
                !packageName.equals(params.a.b.optString("packageName")))
            {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val inAppParams = j_2(0)
        // This is true when the first product's JSON carries a non-empty packageName. For example,
        // a packageName of "com.x" sets c to true, which makes hasExtraParams true below, so a
        // client whose k is false stops with x_2.f.
        inAppParams.c = hasProducts && !productDetailsParamsList[0].a.b.optString("packageName").isEmpty()
        inAppParams.a = null
        inAppParams.b = null

        val noOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null)
        val hasOriginalExternalTransactionId = !TextUtils.isEmpty(null)
        if (!noOldSkuInfo && hasOriginalExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }

        val extraParams = i_2(0)
        extraParams.c = null
        extraParams.a = 0
        extraParams.b = 0
        extraParams.d = null
        inAppParams.e = extraParams

        inAppParams.g = ArrayList<Any?>()
        inAppParams.d = false
        // The launch code further down reads the products back from f rather than from the local
        // list.
        inAppParams.f = zzu.zzj(productDetailsParamsList)

        // Launches the billing flow on the connected client
        val billingClientImpl = billingClient as e_2
        // The connection is checked again here because it may have dropped since
        // getConnectedBillingClient returned.
        if (!billingClientImpl.a()) {
            billingClientImpl.f.z(e0_2.U(2, 2, x_2.j))
            billingClientImpl.c(x_2.j)
            return@withContext true
        }
        val skuDetailsList = ArrayList<Any?>()
        skuDetailsList.addAll(inAppParams.g as ArrayList<*>)
        val productParamsList = inAppParams.f as zzu<*>
        a5.m_2.x(zzz.zza(skuDetailsList, null))
        // The first product's c and d become the productId and productType sent with the launch
        // task, whichever branch builds it.
        val firstParams = zzz.zza(productParamsList, null) as h_2
        val firstProduct = firstParams.a
        val productId = firstProduct.c
        val productType = firstProduct.d
        // A product of type "subs" needs the client's i flag; otherwise the failure goes to c and
        // no flow starts.
        if (productType == "subs" && !billingClientImpl.i) {
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
            billingClientImpl.f.z(e0_2.U(9, 2, x_2.l))
            billingClientImpl.c(x_2.l)
            return@withContext true
        }
        val updateParams = inAppParams.e as i_2
        // This is false only when every optional field is at its default. Any single one set, such
        // as c being true from a package name, requires the k flag.
        val hasExtraParams = !(inAppParams.a == null && inAppParams.b == null && updateParams.d == null &&
                updateParams.a == 0 && updateParams.b == 0 && !inAppParams.c && !inAppParams.d)
        if (hasExtraParams && !billingClientImpl.k) {
            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
            billingClientImpl.f.z(e0_2.U(18, 2, x_2.f))
            billingClientImpl.c(x_2.f)
            return@withContext true
        } else if (skuDetailsList.size > 1 && !billingClientImpl.o) {
            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
            billingClientImpl.f.z(e0_2.U(19, 2, x_2.m))
            billingClientImpl.c(x_2.m)
            return@withContext true
        } else if (!productParamsList.isEmpty() && !billingClientImpl.p) {
            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            billingClientImpl.f.z(e0_2.U(20, 2, x_2.o))
            billingClientImpl.c(x_2.o)
            return@withContext true
        }

        val handler = billingClientImpl.c
        val future: Future<*>
        // When k is true, a full parameter bundle is sent through d0_2; otherwise b0_2 receives
        // only the id, the type and 2. Both tasks go to f with a 5000 ms value and the handler
        // taken from field c.
        if (billingClientImpl.k) {
            val bundle = Bundle()
            bundle.putString("playBillingLibraryVersion", billingClientImpl.b)
            // A non-zero b takes precedence over a for prorationMode, and when both are 0 the key
            // is left out.
            if (updateParams.b != 0) {
                bundle.putInt("prorationMode", updateParams.b)
            } else if (updateParams.a != 0) {
                bundle.putInt("prorationMode", updateParams.a)
            }
            if (!TextUtils.isEmpty(inAppParams.a)) {
                bundle.putString("accountId", inAppParams.a)
            }
            if (!TextUtils.isEmpty(inAppParams.b)) {
                bundle.putString("obfuscatedProfileId", inAppParams.b)
            }
            if (inAppParams.d) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
            }
            if (!TextUtils.isEmpty(updateParams.c as String?)) {
                bundle.putString("oldSkuPurchaseToken", updateParams.c as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty(updateParams.d as String?)) {
                bundle.putString("originalExternalTransactionId", updateParams.d as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            // The client flags l and s each add their own boolean key when set.
            if (billingClientImpl.l) {
                bundle.putBoolean("enablePendingPurchases", true)
            }
            if (billingClientImpl.s) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }
            if (!skuDetailsList.isEmpty()) {
                // Any SkuDetails entry ends the flow with an exception
                val skuDetailsTokens = ArrayList<String>()
                val iterator = skuDetailsList.iterator()
                if (iterator.hasNext()) {
                    a5.m_2.x(iterator.next())
                    throw NullPointerException()
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (skuDetailsList.size > 1) {
                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                    if (1 < skuDetailsList.size) {
                        a5.m_2.x(skuDetailsList[1])
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // Builds one offer token per product, in list order, and lists every product after
                // the first as an additional sku. For two products, offerIdTokens holds two
                // tokens, while additionalSkus and additionalSkuTypes hold only the second
                // product's id and type.
                val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                var index = 0
                while (index < productParamsList.size) {
                    val params = productParamsList[index] as h_2
                    val details = params.a
                    // Empty f and doc id values are skipped, so these two lists can be shorter
                    // than the product count, while the offer token list always matches it.
                    if (!details.f.isEmpty()) {
                        skuDetailsTokens.add(details.f)
                    }
                    offerIdTokens.add(params.b)
                    val serializedDocId = details.g
                    if (!TextUtils.isEmpty(serializedDocId)) {
                        serializedDocIds.add(serializedDocId)
                    }
                    if (index > 0) {
                        additionalSkus.add((productParamsList[index] as h_2).a.c)
                        additionalSkuTypes.add((productParamsList[index] as h_2).a.d)
                    }
                    index++
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }
            // The product-details branch always puts this key, so a client whose m is false stops
            // here for every such purchase.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                billingClientImpl.f.z(e0_2.U(21, 2, x_2.n))
                billingClientImpl.c(x_2.n)
                return@withContext true
            }
            val firstParamsDetails = firstParams.a
            val hasSkuPackageName: Boolean
            // A non-empty package name is forwarded as skuPackageName, and hasSkuPackageName then
            // feeds the API version choice below.
            if (!TextUtils.isEmpty(firstParamsDetails.b.optString("packageName"))) {
                bundle.putString("skuPackageName", firstParamsDetails.b.optString("packageName"))
                hasSkuPackageName = true
            } else {
                hasSkuPackageName = false
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }
            // When the launching activity's intent names a PROXY_PACKAGE, that package and its
            // installed versionName go into the bundle. A missing package is recorded with the
            // literal text "package not found" instead of failing the launch.
            val intent = activity.intent
            if (intent == null) {
                zzb.zzj("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        billingClientImpl.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // Billing API version of the buy intent
            val apiVersion = if (billingClientImpl.p && !productParamsList.isEmpty()) 17
            else if (billingClientImpl.n && hasSkuPackageName) 15
            else if (billingClientImpl.l) 9 else 6
            future = billingClientImpl.f(
                d0_2(billingClientImpl, apiVersion, productId, productType, inAppParams, bundle),
                5000L, null, handler
            )
        } else {
            future = billingClientImpl.f(b0_2(billingClientImpl, productId, productType, 2), 5000L, null, handler)
        }
        try {
            // Blocks the IO thread for up to 5000 ms waiting for the launch task, and a timeout
            // surfaces as the TimeoutException caught below.
            val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = zzb.zzb(resultBundle, "BillingClient")
            val debugMessage = zzb.zzf(resultBundle, "BillingClient")
            // A non-zero code from the result bundle is wrapped in a new k_2 with its debug
            // message and reported through c, so no activity is started.
            if (responseCode != 0) {
                zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val billingResult = k_2()
                billingResult.a = responseCode
                billingResult.b = debugMessage
                billingClientImpl.f.z(e0_2.U(3, 2, billingResult))
                billingClientImpl.c(billingResult)
                return@withContext true
            }
            // ProxyBillingActivity receives the BUY_INTENT pending intent from the result bundle.
            // The purchase outcome then reaches onPurchasesUpdated, not this method.
            val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
            proxyIntent.putExtra("BUY_INTENT", resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(proxyIntent)
        } catch (e: TimeoutException) {
            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            billingClientImpl.f.z(e0_2.U(4, 2, x_2.k))
            billingClientImpl.c(x_2.k)
        } catch (e: CancellationException) {
            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            billingClientImpl.f.z(e0_2.U(4, 2, x_2.k))
            billingClientImpl.c(x_2.k)
        } catch (e: Exception) {
            zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
            billingClientImpl.f.z(e0_2.U(5, 2, x_2.j))
            billingClientImpl.c(x_2.j)
        }

       return@withContext true
    }


    /**
     * This method is not wrapped in withContext, but getConnectedBillingClient switches to IO on
     * its own. When no connection can be made, it returns a result whose a is 3 with an empty
     * message and no products, without checking productList.
     */
    suspend fun fetchProductsDetails(productList: List<r_2>): Pair<k_2, List<o_2>> {
            val deferred = CompletableDeferred<Pair<k_2, List<o_2>>>()

            // Connect billing
            val billingClient =  getConnectedBillingClient()
            if (billingClient == null){
                // The billing client couldn't connect
                val billingResult = k_2().apply {
                    this.a = 3
                    this.b = ""
                }
                return Pair(billingResult, ArrayList<o_2>())
            }


            val params = k.a_2(null as Any?)
            // Validation runs only after connecting. Types are compared with play_pass_subs
            // ignored: ["inapp", "subs"] gives a set of size 2 and throws, while ["inapp",
            // "play_pass_subs"] gives a set of size 1 and passes.
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val hashSet = HashSet<String>()
            for (i in productList.indices) {
                if ("play_pass_subs" != productList[i].b) {
                    hashSet.add(productList[i].b)
                }
            }
            if (hashSet.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            params.b = zzu.zzj(productList)
            val request = s_2(params)

            // Every outcome, whether success or failure, travels through this listener into the
            // deferred that the final await waits on.
            val listener: (k_2, List<o_2>) -> Unit = { billingResult, productDetailsList ->
                notifyProductDetailsResult(deferred, billingResult, productDetailsList)
            }

            val billingClientImpl = billingClient as e_2
            // The first two branches and the null-return case call the listener straight away with
            // an empty list. Otherwise the listener is left to the b0_2 task or the c0_2 fallback,
            // both submitted with a 30000 ms value.
            if (!billingClientImpl.a()) {
                billingClientImpl.f.z(e0_2.U(2, 7, x_2.j))
                listener(x_2.j, ArrayList())
            } else if (!billingClientImpl.p) {
                zzb.zzj(
                    "BillingClient",
                    "Querying product details is not supported."
                )
                billingClientImpl.f.z(e0_2.U(20, 7, x_2.o))
                listener(x_2.o, ArrayList())
            } else if (billingClientImpl.f(b0_2(
                    billingClientImpl,
                    request,
                    listener,
                    0
                ), 30000L, c0_2(billingClientImpl, listener, 0), billingClientImpl.b()) == null) {
                val billingResult2 = billingClientImpl.d()
                billingClientImpl.f.z(e0_2.U(25, 7, billingResult2))
                listener(billingResult2, ArrayList())
            }

            // Wait for the query result
            return deferred.await()
        }


    /**
     * Returns the cached purchases, or else queries the in-app purchases from the billing client.
     *
     * @return The purchases, an empty list if the billing client can't connect, or `null` if the query gave none.
     */
    suspend fun fetchPurchasesList(): List<Purchase>? = withContext(IO) {
        // If the purchases cached, return them
        if (latestPurchasesFetched)
            return@withContext latestPurchases

        // Connect to the billing client
        val billingClient = getConnectedBillingClient() ?: return@withContext ArrayList()
        // The listener ignores the result code and completes with the list alone, so the cache
        // flag below depends only on whether that list is non-null.
        val deferred = CompletableDeferred<List<Purchase>?>()
        val listener: (k_2, List<Purchase>?) -> Unit = { _, purchases ->
            deferred.complete(purchases)
        }

        val billingClientImpl = billingClient as e_2

        // Each local failure passes zzu.zzk() to the listener in place of a queried list.
        if (!billingClientImpl.a()) {
            billingClientImpl.f.z(e0_2.U(2, 9, x_2.j))
            listener(x_2.j, zzu.zzk())
        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzj("BillingClient", "Please provide a valid product type.")
            billingClientImpl.f.z(e0_2.U(50, 9, x_2.e))
            listener(x_2.e, zzu.zzk())
        } else if (billingClientImpl.f(b0_2(
                billingClientImpl,
                "inapp",
                listener,
                3
            ), 30000L, c0_2(billingClientImpl, listener, 2), billingClientImpl.b()) == null) {
            val billingResult2 = billingClientImpl.d()
            billingClientImpl.f.z(e0_2.U(25, 9, billingResult2))
            listener(billingResult2, zzu.zzk())
        }
        // Wait for the query result
        val fetchedPurchases = deferred.await()
        // A null result leaves latestPurchasesFetched false, so the next call queries again
        // instead of returning the cache.
        latestPurchases = fetchedPurchases
        latestPurchasesFetched = fetchedPurchases != null
        return@withContext latestPurchases
    }



    /**
     * Refreshes the cache when asked to, or when it is missing, and then calls itself once with
     * forceCheck false. A successful fetch sets the flag and a non-null list, so the second call
     * scans instead of recursing again. When the client cannot connect, fetchPurchasesList returns
     * early without setting the flag, which gives FAILED_TO_FETCH.
     */
    suspend fun isProductPurchased(productId:String, forceCheck:Boolean=false): ProductPurchasedStatus = withContext(IO){
        if(forceCheck || !latestPurchasesFetched || latestPurchases==null){
            // a forced check asks the store again instead of reading the cached list
            if (forceCheck) latestPurchasesFetched = false
            fetchPurchasesList()
            // If the purchases were not fetched successfully
            if(!latestPurchasesFetched) return@withContext ProductPurchasedStatus.FAILED_TO_FETCH
            // continue searching for the desired product id
            return@withContext isProductPurchased(productId, false)
        }


        // Ids come from the purchase JSON's "productIds" array when present, otherwise from a
        // single "productId". For example, {"productIds":["a","b"]} matches a query for "b".
        for(purchase in latestPurchases!!){
            val pros: MutableList<String> = ArrayList()
            if (purchase.c.has("productIds")) {
                val ids = purchase.c.optJSONArray("productIds")
                if (ids != null) {
                    var j = 0
                    while (j < ids.length()) {
                        pros.add(ids.optString(j))
                        j++
                    }
                }
            } else if (purchase.c.has("productId")) {
                pros.add(purchase.c.optString("productId"))
            }
            if (!pros.contains(productId))
                continue


            // A raw state of 4 marks a pending purchase; only completed purchases count
            if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1)
                return@withContext ProductPurchasedStatus.PURCHASED
        }
        // didn't find purchased product.
        return@withContext ProductPurchasedStatus.DIDNT_PURCHASED

    }

    /**
     * Clears the cache flag so that the next isProductPurchased call queries again. A code of 0
     * with a list sends each purchase to acknowledgement, and the callback then fires once per
     * purchase from there; a code of 0 with an empty list calls the callback not at all.
     */
    override fun onPurchasesUpdated(billingResult: k_2, list: List<Purchase>?) {
        latestPurchasesFetched = false

        val responseCode = billingResult.a
        if (responseCode == 0 && list != null) {
            for (purchase in list) {
                // Reads "token" and falls back to "purchaseToken". optString never returns null,
                // so a purchase with neither key yields an empty string, which acknowledgePurchase
                // reports through its x_2.g branch.
                val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                acknowledgePurchase(purchaseToken, purchase)
            }
        } else {
            callback.onPurchaseResult(responseCode, null)
        }
    }

    /**
     * The checks run in order, and each failure reports its result together with the purchase to
     * the stored callback. When all of them pass, the b0_2 task or the c0_2 fallback receive
     * responseCodeCallback along with a 30000 ms value, and a null return from f reports d() at
     * once.
     */
    private fun acknowledgePurchase(token: String?, purchase: Purchase) {
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }

        val params = b_2(0)
        params.a = token


        val responseCodeCallback: (k_2) -> Unit = { responseCode ->
            callback.onPurchaseResult(responseCode.a, purchase)
        }

        val billingResult = billingClient!! as e_2
        if (!billingResult.a()) {
            billingResult.f.z(e0_2.U(2, 3, x_2.j))
            responseCodeCallback(x_2.j)
        } else if (TextUtils.isEmpty(params.a)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            billingResult.f.z(e0_2.U(26, 3, x_2.g))
            responseCodeCallback(x_2.g)
        } else if (!billingResult.l) {
            billingResult.f.z(e0_2.U(27, 3, x_2.b))
            responseCodeCallback(x_2.b)
        } else if (billingResult.f(
                b0_2(billingResult, params, responseCodeCallback, 1),
                30000L, c0_2(billingResult, responseCodeCallback, 1), billingResult.b()
            ) == null) {
            val responseCode = billingResult.d()
            billingResult.f.z(e0_2.U(25, 3, responseCode))
            responseCodeCallback(responseCode)
        }

    }

    /**
     * Completes the deferred with the pair whatever the code, so callers must inspect the first
     * element's a. A CompletableDeferred ignores any completion after the first.
     */
    private fun notifyProductDetailsResult(deferred: CompletableDeferred<Pair<k_2, List<o_2>>>, billingResult: k_2, productDetailsList: List<o_2>
    ) {
        if (billingResult.a == 0) {
            deferred.complete(Pair(billingResult, productDetailsList))
        } else {
            deferred.complete(Pair(billingResult, productDetailsList))
        }
    }

}
