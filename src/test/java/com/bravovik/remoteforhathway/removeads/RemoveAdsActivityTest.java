/*
 * Tests the remove-ads screen, reached as a user reaches it: from RootActivity to the remote
 * selection (ZenveZaActivity), then its settings gear, then the removeAdsContainer row. Purchases
 * are supplied through app.dispatch.e_2.setTestPurchases before the screen or the app starts. They
 * are reset to empty after each test so none carries over. Outcomes are read from the
 * is_no_ads_purchased flag and from the selection screen's ads container and ad view.
 */
package com.bravovik.remoteforhathway.removeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import settings.AppSettings;

/** The remove-ads screen, opened from the remote selection's settings, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    @After
    public void noPurchase() {
        app.dispatch.e_2.setTestPurchases(Collections.emptyList());
    }

    /**
     * openNext returns the activity that RootActivity starts. The cast holds only when that
     * activity is the remote selection.
     */
    private static ZenveZaActivity startApp() throws Exception {
        return (ZenveZaActivity) AppTesting.openNext(Robolectric.buildActivity(RootActivity.class).setup().get());
    }

    /** Remote selection -> settings -> Remove ads, as a user goes. */
    private static RemoveAdsActivity openRemoveAds(ZenveZaActivity selection) throws Exception {
        // Each step opens the next activity from the one before. The longer wait at the end gives
        // the remove-ads screen time to show the state the test then reads.
        selection.binding.settingsIV.performClick();
        Activity settings = AppTesting.openNext(selection);
        AppTesting.settle(300);
        settings.findViewById(R.id.removeAdsContainer).performClick();
        RemoveAdsActivity removeAds = (RemoveAdsActivity) AppTesting.openNext(settings);
        AppTesting.settle(1000);
        return removeAds;
    }

    private static boolean noAdsPurchased() {
        return AppSettings.getBoolean(a_2.j(), "is_no_ads_purchased");
    }

    @Test
    public void buyOnStandInLeavesTheAds() throws Exception {
        ZenveZaActivity selection = startApp();
        RemoveAdsActivity activity = openRemoveAds(selection);
        View root = activity.getWindow().getDecorView();
        // The price must appear in brackets after the not-purchased description.
        assertNotNull("price not shown", AppTesting.findText(root,
                activity.getString(R.string.remove_ads_status_did_not_purchase_description) + " [$1.99]"));

        AppTesting.clickText(root, activity.getString(R.string.remove_ads_status_did_not_purchase_btn));
        AppTesting.settle(1500);

        // With no purchase available, buying ends in the no_ads_buy_error toast. The flag stays
        // false and the ads container stays visible.
        assertEquals(activity.getString(R.string.no_ads_buy_error), ShadowToast.getTextOfLatestToast());
        assertFalse(noAdsPurchased());
        assertEquals(View.VISIBLE, selection.binding.adsContainer.getVisibility());
    }

    /** The purchase shows up after the app started (bought on another phone, or a pending one completed). */
    @Test
    public void purchaseSetOnTheStoreRemovesTheAds() throws Exception {
        ZenveZaActivity selection = startApp();
        assertFalse(noAdsPurchased());
        // A no_ads purchase with purchaseState 0 that appears only after startup is picked up when
        // the screen opens: the screen shows the purchased text and the flag is set.
        app.dispatch.e_2.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"no_ads\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        RemoveAdsActivity activity = openRemoveAds(selection);
        View root = activity.getWindow().getDecorView();

        assertNotNull("purchase not shown", AppTesting.findText(root,
                activity.getString(R.string.remove_ads_status_purchased_description)));
        assertTrue(noAdsPurchased());
    }

    /** The startup no-ads check: a purchase known to the store at start hides the banner at once. */
    @Test
    public void purchaseKnownAtStartHidesTheBanner() throws Exception {
        // Set before startup, the same purchase hides the banner: there is no ad view and the
        // container is GONE.
        app.dispatch.e_2.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"no_ads\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        ZenveZaActivity zenveza = startApp();
        AppTesting.settle(300);

        assertTrue(noAdsPurchased());
        assertNull(zenveza.getAdView());
        assertEquals(View.GONE, zenveza.binding.adsContainer.getVisibility());

        // a pending purchase (state 4) does not count
        AppTesting.freshStart();
        // After freshStart, a purchase in state 4 leaves the flag false and an ad view is still
        // created.
        app.dispatch.e_2.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"no_ads\",\"purchaseState\":4,\"purchaseToken\":\"t\"}", "")));
        zenveza = startApp();
        AppTesting.settle(300);
        assertFalse(noAdsPurchased());
        assertNotNull(zenveza.getAdView());
    }
}
