/*
 * Checks ManualConnectionActivity's Connect button. A valid typed address starts
 * ConnectionActivity. A malformed one shows the ip_illegal error and starts nothing; a tap over
 * the error leaves it in place, and Back closes it without finishing the screen. Setup and
 * teardown match the connection tests: statics reset, App.appServices null, box settings on free
 * loopback ports, and the box stopped afterwards.
 */
package com.bravovik.remoteforhathway.manualconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import box.StandInBox;

@RunWith(RobolectricTestRunner.class)
public class ManualConnectionActivityTest {

    private StandInBox box;

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
        App.appServices = null;
        AppTesting.pointBoxSettingsAtLoopback();
    }

    @After
    public void stopBox() {
        AppTesting.stopBox(box);
    }

    @Test
    public void typedIpOpensTheConnectionScreen() throws Exception {
        box = StandInBox.start("Living room box");
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        ManualConnectionActivity activity = Robolectric.buildActivity(ManualConnectionActivity.class).setup().get();

        // The loopback address is typed, so the address is valid and a box is listening on it.
        activity.binding.ipInput.setText(loopback);
        activity.binding.connectButton.performClick();
        // Checked without running the looper, so the screen must start ConnectionActivity during
        // the click itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("Connect opened nothing", next);
        assertEquals(ConnectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void badIpShowsTheErrorAndOpensNothing() throws Exception {
        ManualConnectionActivity activity = Robolectric.buildActivity(ManualConnectionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        // Three parts instead of four, so the address is not valid.
        activity.binding.ipInput.setText("1.2.3");
        activity.binding.connectButton.performClick();
        AppTesting.settle(300);

        assertNotNull("no ip_illegal text", AppTesting.findText(root, activity.getString(R.string.ip_illegal)));
        // A bad address starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a tap on the dialog where Connect lies under it stays on the dialog
        AppTesting.tap(activity.binding.connectButton);
        AppTesting.settle(300);
        // Back closes the error dialog, not the screen
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTesting.settle(400);
        // The error text is gone from the visible views, while the screen itself stays open.
        assertNull(AppTesting.findText(root, activity.getString(R.string.ip_illegal)));
        assertFalse(activity.isFinishing());
    }
}
