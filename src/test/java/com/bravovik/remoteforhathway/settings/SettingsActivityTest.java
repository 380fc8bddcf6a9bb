/*
 * Exercises SettingsActivity under Robolectric. Each test starts from AppTesting.freshStart, opens
 * the screen the way the remote's top bar does, and waits for a label to appear in the settings
 * list. It then clicks rows and checks the stored preferences, the dialogs shown and the screens
 * started next. App.appServices is cleared before and after every test, so a connection made in
 * one test cannot reach the next. The disconnect test has the longest path: it starts a box on the
 * loopback address, connects through ConnectionActivity, opens settings, confirms in the dialog
 * and then reads the two screens started together.
 */
package com.bravovik.remoteforhathway.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.net.InetAddress;


import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection;
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.form.FormActivity;
import com.bravovik.remoteforhathway.search.SearchActivityNew;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import app.dialog.CentralChoiceDialogView;
import box.StandInBox;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp", shadows = SettingsActivityTest.StackRecordingInstrumentation.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.freshStart();
        App.appServices = null;
    }

    @After
    public void tearDown() {
        App.appServices = null;
    }

    /** As the remote's top bar opens it (RemoteHostActivity.onSettingsClicked). */
    private static SettingsActivity open() {
        // The sender tag travels as the enum's ordinal, not its name. A screen built without it
        // finishes at once, as withoutSenderTagTheScreenCloses checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("sender_tag", SenderType.REMOTE_CONTROL.ordinal());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** The settings list (the screen is tall enough for all its sections), once the text shows in it. */
    private static View show(SettingsActivity activity, String text) throws InterruptedException {
        AppTesting.settle(100);
        // Fails fast with the missing label instead of returning null, so a click on a row that
        // never appeared names that label rather than failing later with a null pointer.
        if (AppTesting.findText(activity.binding.rv, text) == null) {
            throw new AssertionError("not in settings: " + text);
        }
        return activity.binding.rv;
    }

    @Test
    public void withoutSenderTagTheScreenCloses() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingASwitchRowFlipsItsPreference() throws Exception {
        SettingsActivity activity = open();
        AppSettings settings = a_2.j();
        // The default true makes a fresh start with no stored value count as on, so the first tap
        // is expected to turn it off.
        assertTrue(settings.prefs.getBoolean("vibrate_on", true));

        AppTesting.clickText(show(activity, activity.getString(R.string.settings_vibration)),
                activity.getString(R.string.settings_vibration));
        assertFalse(settings.prefs.getBoolean("vibrate_on", true));
        // Only the tapped row's key may change; auto_connect_on reads true whether it was never
        // written or was written true.
        assertTrue("auto-connect must stay", settings.prefs.getBoolean("auto_connect_on", true));

        // The list is looked up again instead of reusing the first result. The second tap must
        // bring the value back to true, and reading it with default false means a missing key
        // cannot pass.
        AppTesting.clickText(show(activity, activity.getString(R.string.settings_vibration)),
                activity.getString(R.string.settings_vibration));
        assertTrue(settings.prefs.getBoolean("vibrate_on", false));
    }

    @Test
    public void pickingNightThemeSavesItAndShowsTheDialog() throws Exception {
        SettingsActivity activity = open();
        View list = show(activity, activity.getString(R.string.settings_theme_night));

        AppTesting.clickText(list, activity.getString(R.string.settings_theme_night));
        AppTesting.settle(200);

        // With -5 as the default, a missing key fails the check. Night is stored as 2, and day
        // below as 1.
        assertEquals(2, a_2.j().prefs.getInt("current_ui_mode", -5));
        // The change-theme dialog is searched for in the whole root rather than in the list.
        assertNotNull(AppTesting.findText(activity.binding.root, activity.getString(R.string.change_theme_title)));

        // The test expects the list to stay tappable while the theme dialog is up, and picking day
        // overwrites the stored mode.
        AppTesting.clickText(show(activity, activity.getString(R.string.settings_theme_day)),
                activity.getString(R.string.settings_theme_day));
        assertEquals(1, a_2.j().prefs.getInt("current_ui_mode", -5));
    }

    @Test
    public void contactOpensTheForm() throws Exception {
        SettingsActivity activity = open();
        AppTesting.clickText(show(activity, activity.getString(R.string.settings_contact_us)),
                activity.getString(R.string.settings_contact_us));

        // getNextStartedActivity returns the recorded intent and removes it from the record, so a
        // second call would give the next intent or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FormActivity.class.getName(), next.getComponent().getClassName());
        // Building the form from that same intent checks that the extras passed by settings are
        // enough for FormActivity to stay open.
        FormActivity form = Robolectric.buildActivity(FormActivity.class, next).setup().get();
        assertFalse(form.isFinishing());
    }

    @Test
    public void disconnectShownOnlyWhenConnected() throws Exception {
        SettingsActivity activity = open();
        // Contact is a row that is always present, so waiting for it shows the list is filled
        // before disconnect is checked as absent.
        show(activity, activity.getString(R.string.settings_contact_us));
        assertNull(AppTesting.findText(activity.binding.rv, activity.getString(R.string.settings_disconnect)));
    }

    @Test
    public void disconnectAsksClosesTheConnectionThenGoesToRemoteSelectionAndSearch() throws Exception {
        // Box settings point at loopback before the box starts, so ConnectionActivity reaches this
        // box. The finally stops the box even when an assertion fails, so no box is left running
        // for later tests.
        AppTesting.pointBoxSettingsAtLoopback();
        StandInBox box = StandInBox.start("Living room box");
        try {
            disconnectFromTheConnectedBox();
        } finally {
            AppTesting.stopBox(box);
        }
    }

    private void disconnectFromTheConnectedBox() throws Exception {
        // The address is the loopback host string, the same place the box was started.
        SmartDevice device = new SmartDevice("Living room box", InetAddress.getLoopbackAddress().getHostAddress());
        ConnectionActivity connection = Robolectric.buildActivity(ConnectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class).putExtra("device", device)).setup().get();
        // A started screen is taken as the sign that the connection succeeded.
        assertNotNull("not connected", AppTesting.nextStarted(connection));
        // as the search does when a found box is tapped
        a_2.j().putBoolean("connected_at_least_once", true);
        // Settings opens only after the connection exists, so the disconnect row is expected in
        // its list this time.
        SettingsActivity activity = open();

        AppTesting.clickText(show(activity, activity.getString(R.string.settings_disconnect)),
                activity.getString(R.string.settings_disconnect));
        AppTesting.settle(300);

        // The confirmation is a view inside the activity's own hierarchy, so it is found by
        // walking binding.root.
        CentralChoiceDialogView dialog = findDialog(activity.binding.root);
        assertNotNull("no confirmation dialog", dialog);
        // The expected message is the disconnect text, a newline and the device name in brackets,
        // here ending in "\n[Living room box]".
        assertNotNull(AppTesting.findText(dialog,
                activity.getString(R.string.disconnect_pop_up) + "\n[Living room box]"));
        View disconnect = AppTesting.findText(dialog, activity.getString(R.string.disconnect));
        AppTesting.tap(disconnect);
        AppTesting.settle(300);

        // started as one stack: remote selection, with search on top (the newest comes first here)
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent under = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Both intents come from the application's record; without StackRecordingInstrumentation
        // that record would hold neither, and both would be null.
        assertNotNull("nothing started", top);
        assertNotNull("only one screen started", under);
        assertEquals(SearchActivityNew.class.getName(), top.getComponent().getClassName());
        assertEquals(ZenveZaActivity.class.getName(), under.getComponent().getClassName());
        // the box is let go, and the next settings no longer offer to disconnect
        assertNull(BoxConnection.current);
        // The disconnect itself is expected to clear App.appServices, apart from the clearing in
        // tearDown.
        assertNull(App.appServices);
        // A new settings screen must leave out the disconnect row, which ties that row to the live
        // connection.
        SettingsActivity again = open();
        show(again, again.getString(R.string.settings_contact_us));
        assertNull(AppTesting.findText(again.binding.rv, again.getString(R.string.settings_disconnect)));
    }

    /**
     * Depth-first search that checks the view itself before its children and the children in index
     * order. It returns the first match, or null when there is none.
     */
    private static CentralChoiceDialogView findDialog(View view) {
        if (view instanceof CentralChoiceDialogView) {
            return (CentralChoiceDialogView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CentralChoiceDialogView found = findDialog(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Robolectric records the screens an activity starts, except those android.app.TaskStackBuilder
     * starts (Instrumentation.execStartActivitiesAsUser goes to the system unseen): recorded here too.
     */
    @Implements(android.app.Instrumentation.class)
    public static class StackRecordingInstrumentation extends ShadowInstrumentation {
        /**
         * Hands the whole intent array to execStartActivities, which records the intents as it
         * does single starts. userId is ignored, and 0 is returned on every call.
         */
        @Implementation
        protected int execStartActivitiesAsUser(android.content.Context who, android.os.IBinder thread, android.os.IBinder token,
                android.app.Activity target, Intent[] intents, android.os.Bundle options, int userId) {
            execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }
}
