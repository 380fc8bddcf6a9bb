/*
 * Checks that startup reopens the remote used last. One test picks the first IR remote and opens
 * its activity so it is recorded, then restarts through RootActivity and expects that same
 * activity again. The other stores an unknown name for the last screen and expects the fallback to
 * remote selection. restart calls freshStart again before building RootActivity, so these tests
 * rely on stored preferences surviving that call.
 */
package com.bravovik.remoteforhathway.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.pelrelix.types.ir.builtin.PelreLixIRActivity;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import navigation.SessionState;

@RunWith(RobolectricTestRunner.class)
public class LastRemoteRestoreTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    private static Intent restart() throws Exception {
        AppTesting.freshStart();
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        Intent next = AppTesting.nextStarted(root);
        assertNotNull("startup opened no screen", next);
        return next;
    }

    /** The remote picked and opened last time opens again at the next start. */
    @Test
    public void startReopensTheLastRemote() throws Exception {
        Intent picked = AppTesting.pickFirstRemote(SessionState.IR);
        // Running setup on the remote's activity is what the test expects to record it as the last
        // one opened.
        Robolectric.buildActivity(PelreLixIRActivity.class, picked).setup();

        Intent next = restart();

        assertEquals(PelreLixIRActivity.class.getName(), next.getComponent().getClassName());
        // "Classic box" is expected as the stored name because pickFirstRemote took the first
        // remote.
        assertEquals("Classic box", a_2.j().getString("last_used_remote_name", null));
    }

    /** An unknown last screen leads to the remote selection. */
    @Test
    public void unknownLastScreenFallsBackToRemoteSelection() throws Exception {
        AppTesting.pickFirstRemote(SessionState.IR);
        // An unrecognised screen name must not stop startup; it must lead to ZenveZaActivity.
        a_2.j().putString("last_opened_main_vc", "NO_SUCH_SCREEN");
        assertEquals(ZenveZaActivity.class.getName(), restart().getComponent().getClassName());
    }
}
