/*
 * Tests the ConnectivityReceiver returned by AdsController.getInstance() as one shared network
 * watch. start builds a RootActivity, adds a recording observer and registers the watch on that
 * activity; stop undoes both, so the shared instance carries no observer into the next test.
 * networkChanged sets the active network on the ConnectivityManager shadow and broadcasts
 * CONNECTIVITY_ACTION, the same path a real change takes. Each change is expected to call one
 * specific callback and then onConnectionChanged, which is why the recorded list pairs a
 * lower-case entry with an enum name.
 */
package com.bravovik.remoteforhathway.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravovik.remoteforhathway.AppTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import ads.AdsController;
import app.network.ConnectionType;
import app.network.ConnectivityReceiver;
import app.network.NetworkObserver;

/** The network watch (the shared ConnectivityReceiver) registered on the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class NetworkWatchTest {

    /**
     * Calls are kept in arrival order, so tests can check that the specific callback came before
     * onConnectionChanged.
     */
    private final List<String> calls = new ArrayList<>();
    private final NetworkObserver observer = new NetworkObserver() {
        @Override
        public void onWifi() {
            calls.add("wifi");
        }

        @Override
        public void onCellular() {
            calls.add("cellular");
        }

        @Override
        public void onDisconnected() {
            calls.add("disconnected");
        }

        @Override
        public void onConnectionChanged(ConnectionType newConnType) {
            calls.add(newConnType.name());
        }
    };
    private RootActivity activity;
    private ConnectivityManager connectivity;

    @Before
    public void start() throws Exception {
        AppTesting.freshStart();
        Context context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        ConnectivityReceiver watch = AdsController.getInstance();
        watch.addObserver(observer);
        watch.register(activity);
    }

    @After
    public void stop() {
        // activity is null only if start failed before building it, and then there is nothing to
        // undo.
        if (activity == null) {
            return;
        }
        ConnectivityReceiver watch = AdsController.getInstance();
        watch.unregister(activity);
        // The observer is removed from the observers list directly, because the receiver is shared
        // and would otherwise keep it for later tests.
        watch.observers.remove(observer);
    }

    private void networkChanged(NetworkInfo active) throws InterruptedException {
        // Passing null leaves no active network, which is how going offline is simulated.
        shadowOf(connectivity).setActiveNetworkInfo(active);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTesting.settle(100);
    }

    /** A start screen that goes away takes its observer with it: three starts leave none behind. */
    @Test
    public void closedStartScreensLeaveNoObserver() {
        for (int i = 0; i < 3; i++) {
            // Each RootActivity goes through its whole lifecycle, and any observer it added must
            // be gone after destroy.
            Robolectric.buildActivity(RootActivity.class).setup().pause().stop().destroy();
        }
        // the screen still shown, and this test's own
        assertEquals(2, AdsController.getInstance().observers.size());
    }

    @Test
    public void goingOfflineIsSeenAsDisconnected() throws Exception {
        // No active network counts as disconnected: onDisconnected first, then onConnectionChanged
        // with DISCONNECTED.
        networkChanged(null);

        assertEquals(List.of("disconnected", "DISCONNECTED"), calls);
    }

    @Test
    public void eachChangeReachesTheObserverOnceUntilUnregistered() throws Exception {
        // a second register or addObserver changes nothing
        AdsController.getInstance().register(activity);
        // A repeated register or addObserver must not double any calls; the list below expects
        // each change exactly once.
        AdsController.getInstance().addObserver(observer);
        networkChanged(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        networkChanged(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(List.of("wifi", "WIFI", "cellular", "CELLULAR"), calls);

        calls.clear();
        // After unregister on this activity, a broadcast must reach nobody, even though the
        // observer stays in the list until stop.
        AdsController.getInstance().unregister(activity);
        networkChanged(null);
        assertEquals(List.of(), calls);
    }
}
