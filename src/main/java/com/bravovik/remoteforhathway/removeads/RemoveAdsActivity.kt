/*
 * onCreate wires the illustration and the buy button to RemoveAdsClickHandler kinds 0 and 1, then
 * refreshes at once. onRemoveAdsSelected runs on the main thread and shows the purchased status
 * when the stored is_no_ads_purchased flag is set. showStatus records the status in dialogState
 * for the button to act on. Purchase results come through InAppPurchaseCallback and either refresh
 * the screen or show a toast.
 */
package com.bravovik.remoteforhathway.removeads

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dispatch.o_2
import app.removeads.FetchNoAdsDetailsCoroutine
import app.removeads.RemoveAdsClickHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.ads.inapp.InAppPurchaseCallback
import com.google.android.gms.common.api.internal.a_2
import databinding.RemoveAdsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * The remove ads screen: shows whether the no-ads product was bought, with its price, and its
 * button buys it (or tries the store again).
 */
class RemoveAdsActivity : AppCompatActivity(), InAppPurchaseCallback {

    lateinit var binding: RemoveAdsBinding

    /** The store's details of the products, once fetched. */
    var productDetails: List<o_2>? = null

    /** Taps on the illustration. */
    var clickCount = 0

    /** The status shown; its button acts on it (see DialogDismisser). */
    var dialogState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The tag starts at 0 before the illustration's click handler is attached.
        binding.illuIV.tag = 0
        binding.illuIV.setOnClickListener(RemoveAdsClickHandler(this, 0))
        // buyButton is nullable in the binding; every use goes through ?. and does nothing when it
        // is absent.
        binding.buyButton?.setOnClickListener(RemoveAdsClickHandler(this, 1))
        onRemoveAdsSelected()
    }

    /** Refreshes the purchase state and the product's price, then shows them. */
    fun onRemoveAdsSelected() {
        lifecycleScope.launch(Dispatchers.Main) {
            FetchNoAdsDetailsCoroutine()
            // Only the purchased case changes the screen here; otherwise the status shown stays as
            // it was.
            if (AppSettings.getBoolean(a_2.j(), "is_no_ads_purchased")) {
                showStatus(
                    2,
                    getString(R.string.remove_ads_status_purchased_description),
                    getString(R.string.remove_ads_status_purchased_btn)
                )
            }
        }
    }

    fun showStatus(status: Int, description: String, buttonText: String) {
        // Stored before the views change; 2 is the purchased status set by onRemoveAdsSelected.
        dialogState = status
        binding.statusTv.text = description
        binding.buyButton?.text = buttonText
        binding.buyButton?.visibility = View.VISIBLE
    }

    override fun onPurchaseResult(responseCode: Int, purchase: Purchase?) {
        // The billing result may arrive on any thread; the views and the toast are touched only on
        // the main thread.
        runOnUiThread {
            // Only OK with a purchase counts as bought; a cancel, an error code, or OK without a
            // purchase all show the error toast.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
                onRemoveAdsSelected()
            } else {
                Toast.makeText(this, getString(R.string.no_ads_buy_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
