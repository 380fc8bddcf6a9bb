package com.bravovik.remoteforhathway.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner of the device search (DeferredTask kind 5), after the app's start saved the unit ids. */
@RunWith(RobolectricTestRunner.class)
public class SearchBannerTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
        AppTesting.openNext(Robolectric.buildActivity(RootActivity.class).setup().get());
    }

    @Test
    public void searchShowsTheBanner() throws Exception {
        SearchActivityNew search = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        AppTesting.settle(200);

        AdView banner = search.getAdView();
        assertNotNull("no banner", banner);
        assertSame(search.binding.adsContainer, banner.getParent());
        assertEquals(a_2.j().getString("ADS_banner_main", null), banner.getAdUnitId());
    }
}
