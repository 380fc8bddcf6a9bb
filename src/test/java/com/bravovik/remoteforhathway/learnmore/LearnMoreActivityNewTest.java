/*
 * Checks LearnMoreActivityNew. The page chosen by the first_state extra shows that session state's
 * own text. The input page's video player goes with the fragment's view, so detaching and
 * re-attaching the page leaves the fragment lifecycle's observer count unchanged. assertShows
 * builds the screen for one state, lets the looper run, and searches the visible views for the
 * expected string.
 */
package com.bravovik.remoteforhathway.learnmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import navigation.SessionState;

@RunWith(RobolectricTestRunner.class)
public class LearnMoreActivityNewTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
    }

    /** Each session state's page opens from first_state and shows its own texts. */
    @Test
    public void eachStateShowsItsPage() throws Exception {
        // IR, INPUT and SMART each get a fresh screen, so one page's state cannot hide another
        // page's missing text.
        assertShows(SessionState.IR, R.string.learn_more_ir_instructions);
        assertShows(SessionState.INPUT, R.string.learn_more_input_title);
        assertShows(SessionState.SMART, R.string.learn_more_smart_instructions_prefix);
    }

    /** The input page's video player goes with the page's view: a view made again leaves no old player behind. */
    @Test
    public void inputPagePlayerGoesWithItsView() throws Exception {
        LearnMoreActivityNew activity = Robolectric.buildActivity(LearnMoreActivityNew.class,
                new Intent().putExtra("first_state", SessionState.INPUT)).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(R.id.learnMoreContainer);
        // Counted after setup, with the view in place. Detach destroys the page's view and attach
        // makes it again, so an observer added per view and never removed would raise the count by
        // one.
        int observers = ((LifecycleRegistry) page.getLifecycle()).getObserverCount();
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        assertEquals(observers, ((LifecycleRegistry) page.getLifecycle()).getObserverCount());
    }

    private static void assertShows(SessionState state, int text) throws Exception {
        LearnMoreActivityNew activity = Robolectric.buildActivity(LearnMoreActivityNew.class,
                new Intent().putExtra("first_state", state)).setup().get();
        // Four 50 ms looper slices let the page fill in its text before the search.
        AppTesting.settle(200);
        View screen = activity.getWindow().getDecorView();
        assertNotNull(state + " page lacks its text", AppTesting.findText(screen, activity.getString(text)));
    }
}
