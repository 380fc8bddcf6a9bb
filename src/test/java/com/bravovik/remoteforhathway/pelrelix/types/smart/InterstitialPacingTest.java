/*
 * Drives the smart remote's interstitial pacing with Home key presses and reads back the state of
 * the activity's EventInterAdCoordinator. Each test starts from zeroed counters on the
 * coordinator's Companion. The app also passes through RootActivity once, so the ad unit ids are
 * saved before SmartPelreLixActivity is built. The pop limit is shared across coordinators through
 * sharedPopCount and takes effect when the activity resumes, which is why some tests pause and
 * resume the controller after changing it.
 */
package com.bravovik.remoteforhathway.pelrelix.types.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.ads.interstitial.coordinator.events.EventInterAdCoordinator;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import interad.InterAdState;

/**
 * Interstitials on the smart remote: key presses paced by the host's event coordinator (10 presses,
 * 3 pops, 3 tries). The Mobile Ads stand-in never
 * fills; a loaded ad is given to the coordinator by hand where one is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPacingTest {

    /**
     * Kept so a test can pause and resume the same activity instance.
     */
    private ActivityController<SmartPelreLixActivity> controller;
    private SmartPelreLixActivity activity;

    @Before
    public void startApp() throws Exception {
        AppTesting.freshStart();
        // These counters sit on the Companion rather than on one coordinator, so they are reset
        // before each activity is built.
        EventInterAdCoordinator.Companion.setAccumulatedTime(0.0);
        EventInterAdCoordinator.Companion.setSharedPopCount(0);
        // startup saves the ad unit ids; the remote selection is where it ends
        AppTesting.openNext(Robolectric.buildActivity(RootActivity.class).setup().get());
        controller = Robolectric.buildActivity(SmartPelreLixActivity.class).setup();
        activity = controller.get();
        AppTesting.settle(200);
    }

    /**
     * Each press is a down and up pair at (1, 1) sent to homeBtn, 50 ms apart, so the coordinator
     * counts one event per press. The closing settle lets state changes land before a test
     * asserts.
     */
    private void pressHome(int times) throws InterruptedException {
        View home = activity.findViewById(R.id.homeBtn);
        for (int i = 0; i < times; i++) {
            long now = SystemClock.uptimeMillis();
            home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
            home.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0));
            AppTesting.settle(50);
        }
        AppTesting.settle(200);
    }

    private InterAdState state() {
        return activity.getInterAdCoordinator().getState().getValue();
    }

    @Test
    public void loadedAdPopsAtTheThresholdOfPresses() throws Exception {
        EventInterAdCoordinator coordinator = activity.getInterAdCoordinator();
        assertNotNull("the smart remote paces no interstitials", coordinator);
        // The coordinator must use the unit id saved at startup under ADS_inter_online.
        assertEquals(a_2.j().getString("ADS_inter_online", null), coordinator.getWithUnitId());
        InterstitialAd ad = new InterstitialAd();
        coordinator.setAd(ad);

        // Nine presses stay one short of the 10-press threshold, so the state is still IDLE and
        // the ad is untouched.
        pressHome(9);
        assertEquals(InterAdState.IDLE, state());
        assertEquals(ad, coordinator.getAd());

        // The tenth press reaches the threshold: the ad is shown, the pop count goes from 0 to 1,
        // and the coordinator drops its reference to the ad.
        pressHome(1);
        assertEquals(InterAdState.POPPING, state());
        assertEquals(1, coordinator.getPopCount());
        assertNull("the shown ad was kept", coordinator.getAd());
    }

    @Test
    public void failedLoadsStopAfterMaxTriesAndTheRemoteGoesOn() throws Exception {
        EventInterAdCoordinator coordinator = activity.getInterAdCoordinator();

        // No ad was set and loads never fill. Reaching the threshold therefore starts loads that
        // fail three times, ending in MAX_FAILED_REACHED with no pop.
        pressHome(10);
        assertEquals(InterAdState.MAX_FAILED_REACHED, state());
        assertEquals(3, coordinator.getTryCount());
        assertEquals(0, coordinator.getPopCount());

        // no more loads while failed; the keys still work
        pressHome(5);
        assertEquals(3, coordinator.getTryCount());
        assertTrue(!activity.isFinishing());

        // back on screen the pacing starts over
        controller.pause().resume();
        AppTesting.settle(100);
        // A pause and resume takes the coordinator from MAX_FAILED_REACHED back to IDLE.
        assertEquals(InterAdState.IDLE, state());
    }

    @Test
    public void noPopWhenAdsAreRemovedOrTheLimitIsReached() throws Exception {
        EventInterAdCoordinator coordinator = activity.getInterAdCoordinator();
        coordinator.setAd(new InterstitialAd());
        // With is_no_ads_purchased true the threshold is still reached, but the loaded ad is held
        // in PENDING and nothing pops.
        a_2.j().putBoolean("is_no_ads_purchased", true);

        pressHome(10);
        assertEquals(InterAdState.PENDING, state());
        assertEquals(0, coordinator.getPopCount());

        // at maxPops (3) the next resume stops this coordinator for good
        a_2.j().putBoolean("is_no_ads_purchased", false);
        // Setting the shared count to the limit of 3 makes the next resume deactivate the
        // coordinator. Its pop count then reads the shared 3, and ten more presses add nothing.
        EventInterAdCoordinator.Companion.setSharedPopCount(3);
        controller.pause().resume();
        AppTesting.settle(100);
        assertTrue(!coordinator.isActive());
        pressHome(10);
        assertEquals(3, coordinator.getPopCount());
    }

    @Test
    public void countPastTheLimitStopsPopsAtTheNextResume() throws Exception {
        // A count above the limit (4 against 3) also deactivates the coordinator at the next
        // resume.
        EventInterAdCoordinator.Companion.setSharedPopCount(4);
        controller.pause().resume();
        AppTesting.settle(100);
        assertTrue(!activity.getInterAdCoordinator().isActive());
    }
}
