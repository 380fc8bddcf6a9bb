/*
 * Covers the remote selection screen ZenveZaActivity. The first test reaches it through
 * RootActivity's startup, browses the carousel, opens and closes the help and picks a remote. It
 * then checks that the choice is stored and the IR remote opens. The session state is set to IR by
 * hand after startup so that the pick leads to PelreLixIRActivity. A second test calls
 * RemoteUtils.loadRemoteConfig with a FileSource that has no folder and expects null.
 */
package com.bravovik.remoteforhathway.zenveza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.pelrelix.types.ir.builtin.PelreLixIRActivity;
import com.bravovik.remoteforhathway.startup.RootActivity;
import com.google.android.gms.common.api.internal.a_2;

import remote.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.remote.RemoteUtils;
import remote.FileSource;
import remote.RemoteCategory;

@RunWith(RobolectricTestRunner.class)
public class ZenveZaActivityTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    /** Swipe to a remote, open and close the help, pick it: its files are stored and the IR remote opens. */
    @Test
    public void pickingARemoteStoresItAndOpensItsRemote() throws Exception {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        Intent selection = AppTesting.nextStarted(root);
        // the IR blaster chosen in the settings (startup chose Wi-Fi)
        a_2.j().putString("curr_session_state_name", "IR");
        // The selection screen is built from the intent that startup produced, so it gets the same
        // extras it would in the app.
        ZenveZaActivity activity = Robolectric.buildActivity(ZenveZaActivity.class, selection).setup().get();
        AppTesting.settle(300);
        View screen = activity.getWindow().getDecorView();
        assertEquals("Classic box", activity.binding.remoteTitleTV.getText().toString());

        // Scrolling to position 1 is expected to change the title to the second remote, and settle
        // gives the scroll time to finish.
        activity.binding.remotesRV.scrollToPosition(1);
        AppTesting.settle(300);
        assertEquals("Slim remote", activity.binding.remoteTitleTV.getText().toString());

        activity.binding.tvQuestionMarkIV.performClick();
        assertNotNull(AppTesting.findText(screen, activity.getString(R.string.zenveza_help_title)));
        AppTesting.clickText(screen, activity.getString(R.string.zenveza_help_close));
        assertNull(AppTesting.findText(screen, activity.getString(R.string.zenveza_help_title)));

        // The select button comes from the item at position 1, the one scrolled to, so the pick
        // matches the title just checked.
        activity.binding.remotesRV.getLayoutManager().findViewByPosition(1).findViewById(R.id.selectBtn).performClick();
        Intent next = AppTesting.nextStarted(activity);

        assertNotNull("picking a remote opened no screen", next);
        assertEquals(PelreLixIRActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Slim remote", a_2.j().getString("last_used_remote_name", null));
        assertNotNull(a_2.j().getString("last_used_remote_iv", null));
        // A power entry in the loaded map shows that the picked remote's key map was stored and
        // can be loaded again.
        assertNotNull(AppHelper.loadRemoteMap().get("power"));
    }

    /** A remote whose folder is gone has no key file: its config is null, not an error. */
    @Test
    public void missingRemoteFolderGivesNoConfig() {
        ZenveZaActivity activity = Robolectric.buildActivity(ZenveZaActivity.class).setup().get();
        // The name matches no folder, and values()[0] is just any category to satisfy the
        // constructor.
        FileSource gone = new FileSource("Gone box", RemoteCategory.values()[0]);

        assertNull(RemoteUtils.loadRemoteConfig(activity, gone));
    }
}
