/*
 * Checks where InstructionsActivityNew leads. Reached from the remote selection in SMART state
 * before any connection, it comes ahead of SearchActivityNew. Its button either opens the search
 * or closes the screen, as chosen by the referer extra. Each test starts from
 * AppTesting.freshStart, so nothing from an earlier test carries over.
 */
package com.bravovik.remoteforhathway.instructionsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.search.SearchActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import navigation.SessionState;

@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityNewTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    /** Before the first connection, a remote picked in Wi-Fi state leads through the instructions to the search. */
    @Test
    public void wifiPickShowsTheInstructionsBeforeTheSearch() throws Exception {
        // pickFirstRemote runs the app from RootActivity through the selection. With no connection
        // made yet, the SMART pick opens the instructions instead of a remote.
        Intent next = AppTesting.pickFirstRemote(SessionState.SMART);
        assertNotNull(next);
        assertEquals(InstructionsActivityNew.class.getName(), next.getComponent().getClassName());

        InstructionsActivityNew instructions = Robolectric.buildActivity(InstructionsActivityNew.class, next).setup().get();
        // The button is found by id, so a text change on it does not affect this test.
        instructions.findViewById(R.id.btn).performClick();
        Intent search = AppTesting.nextStarted(instructions);
        assertNotNull(search);
        assertEquals(SearchActivityNew.class.getName(), search.getComponent().getClassName());
    }

    /** On the first start the button leads on to the device search; opened from the search, it goes back. */
    @Test
    public void buttonLeadsOnAsTheRefererSays() throws Exception {
        // Given FIRST_START as referer, the screen must show the step 2 text and its button must
        // start the search.
        InstructionsActivityNew first = Robolectric.buildActivity(InstructionsActivityNew.class,
                new Intent().putExtra("referer", RefererEvent.FIRST_START)).setup().get();
        assertNotNull(AppTesting.findText(first.getWindow().getDecorView(), first.getString(R.string.instructions_step_2)));
        first.findViewById(R.id.btn).performClick();
        Intent next = AppTesting.nextStarted(first);
        assertNotNull(next);
        assertEquals(SearchActivityNew.class.getName(), next.getComponent().getClassName());

        InstructionsActivityNew fromSearch = Robolectric.buildActivity(InstructionsActivityNew.class,
                new Intent().putExtra("referer", RefererEvent.SEARCH)).setup().get();
        // Given SEARCH as referer, the same button finishes the screen instead of starting a new
        // one, so the search under it comes back.
        fromSearch.findViewById(R.id.btn).performClick();
        assertTrue(fromSearch.isFinishing());
    }
}
