/*
 * Checks the IR input remote end to end. The first remote picked from the selection in the INPUT
 * session state must open PelreLixIRInputActivity. Its search dialog must move from the searching
 * title to the try-now title, and a key tap must reach the audio output only after the dialog is
 * closed. Audio is observed through a ShadowAudioTrack listener that records the length of each
 * buffer written, so an empty list means nothing played.
 */
package com.bravovik.remoteforhathway.pelrelix.types.ir.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.List;

import navigation.SessionState;

@RunWith(RobolectricTestRunner.class)
public class PelreLixIRInputActivityTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    /** The dongle remote searches, then says "try now"; a key tap plays its signal on the audio output. */
    @Test
    public void keyTapPlaysThroughTheDongle() throws Exception {
        // Filled from the audio listener, so every add and every check holds its lock. Only
        // emptiness is asserted, never the buffer sizes.
        List<Integer> written = new ArrayList<>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (written) {
                written.add(data.length);
            }
        });
        Intent next = AppTesting.pickFirstRemote(SessionState.INPUT);
        assertNotNull(next);
        assertEquals(PelreLixIRInputActivity.class.getName(), next.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, with the intent the remote
        // selection produced.
        PelreLixIRInputActivity activity = Robolectric.buildActivity(PelreLixIRInputActivity.class, next).setup().get();
        AppTesting.settle(1500);
        View screen = activity.getWindow().getDecorView();
        String searching = activity.getString(R.string.dialog_input_search_title_searching);
        String tryNow = activity.getString(R.string.dialog_input_search_title_try_now);
        assertNotNull(AppTesting.findText(screen, searching));
        // After this further wait the searching title must be gone and the try-now title shown in
        // its place.
        AppTesting.settle(3500);
        assertNull(AppTesting.findText(screen, searching));
        assertNotNull(AppTesting.findText(screen, tryNow));

        // the dialog keeps the keys under it from taps until it is closed
        View power = ((ViewGroup) activity.findViewById(R.id.btnsContainer)).findViewWithTag("power");
        AppTesting.tap(power);
        AppTesting.settle(500);
        // Nothing may be written while the dialog is still up, even though power was tapped.
        synchronized (written) {
            assertTrue("a key played under the dialog", written.isEmpty());
        }
        // Tapping btnTV closes the dialog, and after that the same power key must write audio.
        AppTesting.tap(screen.findViewById(R.id.btnTV));
        AppTesting.settle(500);
        AppTesting.tap(power);
        AppTesting.settle(1000);

        synchronized (written) {
            assertFalse("no audio written", written.isEmpty());
        }
    }
}
