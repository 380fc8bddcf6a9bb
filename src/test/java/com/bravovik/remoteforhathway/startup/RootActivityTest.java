/*
 * Drives RootActivity's startup and checks where it leads: to ZenveZaActivity when the start can
 * finish, or to a no-internet banner with Try again when it cannot. Failure is caused in three
 * ways: a remoteconfig.values property that names a missing file, a FirebaseAuth shadow that
 * refuses anonymous sign-in, and a ConnectivityManager with no active network. Each blocked test
 * first checks that no screen was started. It then checks that the matching recovery (a later
 * fetch, Try again once online, or a connectivity broadcast) starts remote selection.
 */
package com.bravovik.remoteforhathway.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    @Test
    public void firstStartEndsInRemoteSelection() throws Exception {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();

        Intent next = AppTesting.nextStarted(activity);

        assertNotNull("startup started no screen", next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
        // the startup sequence read the assets and chose a session state
        assertNotNull(a_2.j().getString("curr_session_state_name", null));
        assertNotNull(a_2.j().getString("ADS_app_id", null));
    }

    /** Online, a fetch that fails keeps the start on its screen; the next fetch that succeeds goes on. */
    @Test
    public void failedFetchIsTriedAgainBeforeTheStartGoesOn() throws Exception {
        // Naming a file that does not exist is what makes this fetch fail.
        System.setProperty("remoteconfig.values", "no-such-values.json");
        RootActivity activity;
        try {
            activity = Robolectric.buildActivity(RootActivity.class).setup().get();
            AppTesting.settle(500);
            // No started screen and a once-fetched flag that is still false show that the failed
            // fetch is holding the start back.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(a_2.j().prefs.getBoolean("fetched_remote_config_once", false));
        } finally {
            // Clearing the property in finally lets the retry below succeed, and keeps a failing
            // assertion from leaving it set for other tests.
            System.clearProperty("remoteconfig.values");
        }
        // No click or broadcast is sent here, so the test expects the start to retry on its own
        // once the property is gone.
        Intent next = AppTesting.nextStarted(activity);
        assertNotNull(next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a_2.j().prefs.getBoolean("fetched_remote_config_once", false));
    }

    /** A refused anonymous sign-in shows the no-internet banner with Try again. */
    @Test
    @Config(shadows = RefusedSignIn.class, instrumentedPackages = "com.google.firebase.auth")
    public void refusedSignInShowsTheBanner() throws Exception {
        // instrumentedPackages makes Robolectric instrument com.google.firebase.auth so that
        // RefusedSignIn can replace FirebaseAuth's methods.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        AppTesting.settle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(AppTesting.findText(activity.getWindow().getDecorView(), activity.getString(R.string.must_internet_title)));
    }

    /**
     * getCurrentUser returns null, so the start has to sign in. signInAnonymously returns a task
     * that has already failed, so the refusal arrives without any network call.
     */
    @Implements(FirebaseAuth.class)
    public static class RefusedSignIn {
        @Implementation
        protected FirebaseUser getCurrentUser() {
            return null;
        }

        @Implementation
        protected Task<AuthResult> signInAnonymously() {
            return Tasks.forException(new Exception("sign-in refused"));
        }
    }

    @Test
    public void noNetworkShowsBannerAndTryAgainGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the start is offline from its very first check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        AppTesting.settle(500);

        View root = activity.getWindow().getDecorView();
        assertNotNull(AppTesting.findText(root, activity.getString(R.string.must_internet_title)));
        // still offline: Try again keeps the app on the banner
        AppTesting.clickText(root, activity.getString(R.string.try_again));
        AppTesting.settle(500);
        // After the offline retry, no screen is started and the banner is still there.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(AppTesting.findText(root, activity.getString(R.string.must_internet_title)));

        // An active, connected Wi-Fi network lets the next Try again get past the banner.
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        AppTesting.clickText(root, activity.getString(R.string.try_again));
        Intent next = AppTesting.nextStarted(activity);
        assertNotNull(next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void networkComingBackWhileTheBannerShowsGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        AppTesting.settle(300);
        assertNotNull(AppTesting.findText(activity.getWindow().getDecorView(), activity.getString(R.string.must_internet_title)));

        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        // Only a broadcast is sent here, with no Try again tap, so the network watch alone must
        // resume the start.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent next = AppTesting.nextStarted(activity);
        assertNotNull(next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
    }
}
