/*
 * Launches the app under Robolectric from RootActivity and checks the next activity it opens.
 * After AppTesting.settle(300), that activity's AdView must carry the unit id that startup saved
 * under "ADS_banner_main". The banner must also sit directly in a visible ads container whose top
 * padding is R.dimen.ads_safe_distance. AppTesting.freshStart runs before each test.
 */
package com.bravovik.remoteforhathway.zenveza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner of the remote selection, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ZenveZaBannerTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    @Test
    public void appStartShowsTheBannerOnRemoteSelection() throws Exception {
        // The cast fails the test with a ClassCastException unless RootActivity opens a
        // ZenveZaActivity next.
        ZenveZaActivity activity = (ZenveZaActivity) AppTesting.openNext(
                Robolectric.buildActivity(RootActivity.class).setup().get());
        AppTesting.settle(300);

        String unitId = a_2.j().getString("ADS_banner_main", null);
        assertNotNull("startup saved no banner id", unitId);
        AdView banner = activity.getAdView();
        assertNotNull("no banner", banner);
        // The parent must be the container itself, not a view nested deeper inside it.
        assertSame(activity.binding.adsContainer, banner.getParent());
        assertEquals(unitId, banner.getAdUnitId());
        assertEquals(View.VISIBLE, activity.binding.adsContainer.getVisibility());
        // The comparison is in whole pixels, because getDimensionPixelSize turns the dimension
        // into an integer pixel size.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.ads_safe_distance),
                activity.binding.adsContainer.getPaddingTop());
    }
}
