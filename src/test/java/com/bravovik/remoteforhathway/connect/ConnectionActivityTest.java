/*
 * Runs ConnectionActivity against a StandInBox on loopback. A reachable box gets connected and
 * saved, and the smart remote follows; a refused connection fails and a retry connects; a later
 * app start reconnects to the last box; and a closed screen's view model stops following
 * BoxConnection.status. Each test starts with AppTesting.freshStart, App.appServices null and the
 * box settings on free loopback ports. stopBox closes the connection, the box and the settings
 * afterwards. start builds the screen for a device, and waitForStatus polls its status text until
 * it matches or time runs out.
 */
package com.bravovik.remoteforhathway.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection;
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice;
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice;
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity;
import com.bravovik.remoteforhathway.settings.SettingsActivityTest;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

import java.net.InetAddress;
import java.util.List;

import app.connect.ui.ConnectViewModel;
import app.connection.status.Idle;
import app.connection.status.Searching;
import box.StandInBox;
import navigation.SessionState;

@RunWith(RobolectricTestRunner.class)
public class ConnectionActivityTest {

    /**
     * Used both as the device's address and as the value the tests expect the app to store and
     * reconnect to.
     */
    private final String loopback = InetAddress.getLoopbackAddress().getHostAddress();
    private StandInBox box;

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
        // Cleared so that a device from an earlier test does not carry over into this one.
        App.appServices = null;
        AppTesting.pointBoxSettingsAtLoopback();
    }

    @After
    public void stopBox() {
        AppTesting.stopBox(box);
    }

    @Test
    public void connectingToAFoundBoxSavesItAndOpensTheSmartRemote() throws Exception {
        // The box starts before the screen, so the first connection attempt finds it listening.
        // refusedConnectionFailsAndRetryConnects covers the opposite order.
        box = StandInBox.start("Living room box");
        SmartDevice device = new SmartDevice("Living room box", loopback);
        ConnectionActivity activity = start(device);

        waitForStatus(activity, activity.getString(R.string.connected));

        // assertSame: the very device object given to the screen is kept as App.appServices, not
        // an equal copy.
        assertSame(device, App.appServices);
        List<SavedContactableDevice> saved = SavedContactableDevice.loadAll();
        assertEquals(1, saved.size());
        assertEquals("Living room box", saved.get(0).deviceName);
        // The connected address is stored under last_used_device_ip.
        assertEquals(loopback, a_2.j().getString("last_used_device_ip", null));

        // No click is needed: the smart remote is started by the screen itself after the connected
        // status.
        Intent next = AppTesting.nextStarted(activity);
        assertNotNull("connected, but no smart remote", next);
        assertEquals(SmartPelreLixActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedConnectionFailsAndRetryConnects() throws Exception {
        // nothing listens on the control port yet
        ConnectionActivity activity = start(new SmartDevice("Living room box", loopback));

        waitForStatus(activity, activity.getString(R.string.connection_failed));
        // Child 1 of the flipper shows on failure and child 0 once connected, as this check and
        // the one after the retry show.
        assertEquals(1, activity.binding.viewFlipper.getDisplayedChild());
        // A failed attempt saves no device.
        assertTrue(SavedContactableDevice.loadAll().isEmpty());

        box = StandInBox.start("Living room box");
        // The retry uses the same screen and the same device from its intent, now with the box
        // listening.
        activity.binding.retryButton.performClick();
        waitForStatus(activity, activity.getString(R.string.connected));
        assertEquals(0, activity.binding.viewFlipper.getDisplayedChild());
        assertEquals(1, SavedContactableDevice.loadAll().size());
    }

    @Test
    @Config(shadows = SettingsActivityTest.StackRecordingInstrumentation.class)
    public void startReconnectsToTheLastBoxWhenAutoConnectIsOn() throws Exception {
        box = StandInBox.start("Living room box");
        // Picking a remote in SMART state first stores the session state that the later app start
        // reads.
        AppTesting.pickFirstRemote(SessionState.SMART);
        ConnectionActivity connection = start(new SmartDevice("Living room box", loopback));
        waitForStatus(connection, connection.getString(R.string.connected));
        // Opens the smart remote that the connection screen started, as a user would reach it.
        Robolectric.buildActivity(SmartPelreLixActivity.class, AppTesting.nextStarted(connection)).setup();
        // Closing the connection, dropping App.appServices and running freshStart make the next
        // RootActivity behave like a cold start, while the saved device and settings stay.
        BoxConnection.current.close();
        App.appServices = null;
        AppTesting.freshStart();

        // the next start of the app (auto_connect_on is set on the first launch)
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        Intent next = AppTesting.nextStarted(root);
        // RootActivity may start more than one screen. The queue is drained until
        // ConnectionActivity's intent turns up, or is empty, which leaves null.
        while (next != null && !ConnectionActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(root).getNextStartedActivity();
        }
        assertNotNull("the start did not reconnect", next);
        ConnectionActivity reconnect = Robolectric.buildActivity(ConnectionActivity.class, next).setup().get();
        waitForStatus(reconnect, reconnect.getString(R.string.connected));
        // The reconnect went to the address stored by the first connection.
        assertEquals(loopback, App.appServices.address);
    }

    /** A closed connection screen's view model no longer follows the box's status. */
    @Test
    public void closedScreenNoLongerFollowsTheBoxStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("device", new SmartDevice("Living room box", loopback));
        // No box is started: this test only follows the status, not a real connection.
        ActivityController<ConnectionActivity> screen = Robolectric.buildActivity(ConnectionActivity.class, intent).setup();
        ConnectViewModel model = screen.get().getViewModel();
        // The close button, then the whole lifecycle down to destroy, as leaving the screen would.
        screen.get().binding.closeIV.performClick();
        screen.pause().stop().destroy();

        // If the model still followed the status, Searching and then disconnect would leave its
        // state at Idle. The assertion checks that it does not.
        BoxConnection.status.setValue(Searching.INSTANCE);
        AppTesting.settle(100);
        BoxConnection.disconnect();
        assertNotSame(Idle.INSTANCE, model.stateLiveData.getValue());
    }

    private static ConnectionActivity start(SmartDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class).putExtra("device", device);
        return Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
    }

    private static void waitForStatus(ConnectionActivity activity, String status) throws InterruptedException {
        // An 8 s wall-clock limit. Each round gives settle(100), that is two 50 ms looper slices.
        // The final assertEquals reports the last text seen when time runs out.
        long end = System.currentTimeMillis() + 8000;
        while (!status.contentEquals(activity.binding.statusTv.getText()) && System.currentTimeMillis() < end) {
            AppTesting.settle(100);
        }
        assertEquals(status, activity.binding.statusTv.getText().toString());
    }
}
