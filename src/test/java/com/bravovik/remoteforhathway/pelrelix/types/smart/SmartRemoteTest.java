/*
 * Exercises SmartPelreLixActivity against a StandInBox listening on loopback. Setup points the box
 * settings at loopback and opens ConnectionActivity with a SmartDevice for that address. The
 * remote is then built from the intent that screen starts, so every test runs over the connection
 * the app itself makes. Tests work the screen the way a user would, through the top bar's lists,
 * synthetic touches and text edits, and expectReceived compares the box's received lines with the
 * expected commands in order. The layOut helpers measure views at a fixed 1080 by 1920, because
 * touches at fractions of a view's size and rows of lists need a measured layout.
 */
package com.bravovik.remoteforhathway.pelrelix.types.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection;
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.topstrip.top.TopStripView;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.topstrip.StripController;
import box.StandInBox;
import app.feature.Feature;
import topstrip.StripItemHeaderType;

/**
 * The smart remote, connected to the stand-in box as the app connects (the connection screen opens
 * it): each feature's key, gesture, text or app reaches the box, chosen and tapped on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRemoteTest {

    /**
     * Started for each test and stopped in stopBox. Its received list is what every expectation
     * reads.
     */
    private StandInBox box;
    private ActivityController<SmartPelreLixActivity> controller;
    private SmartPelreLixActivity activity;

    @Before
    public void connectAndOpen() throws Exception {
        AppTesting.freshStart();
        App.appServices = null;
        AppTesting.pointBoxSettingsAtLoopback();
        box = StandInBox.start("Living room box");
        // the tutorial overlay is for the first visit; its own test shows it
        a_2.j().putBoolean("touch_pad_tutorial_shown", true);
        Intent connect = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("device", new SmartDevice("Living room box", InetAddress.getLoopbackAddress().getHostAddress()));
        ConnectionActivity connection = Robolectric.buildActivity(ConnectionActivity.class, connect).setup().get();
        // The remote must be opened by the connection screen, and BoxConnection.current must be
        // set, before the activity is built from that same intent.
        Intent smart = AppTesting.nextStarted(connection);
        assertNotNull("the connection screen opened no remote", smart);
        assertEquals(SmartPelreLixActivity.class.getName(), smart.getComponent().getClassName());
        assertNotNull("not connected", BoxConnection.current);
        controller = Robolectric.buildActivity(SmartPelreLixActivity.class, smart).setup();
        activity = controller.get();
        AppTesting.settle(200);
    }

    @After
    public void stopBox() {
        AppTesting.stopBox(box);
    }

    // --- one test per job ---

    @Test
    public void dpadLeftZoneSendsLeft() throws Exception {
        View dpad = activity.findViewById(R.id.dpadContainer);
        // Widths and heights are zero until measured, so the layout comes before they are read. A
        // touch at 10% of the width and half the height lands in the dpad's left zone.
        layOut();
        touch(dpad, dpad.getWidth() * 0.1f, dpad.getHeight() * 0.5f);
        expectReceived("KEY LEFT");
    }

    @Test
    public void touchpadTapSendsOneTap() throws Exception {
        pickFeature("Touchpad");
        // A single touch gives TAP 1. The wait covers the window in which a second touch would
        // have made it TAP 2, as touchpadDoubleTapSlideAndLongPress shows.
        touch(activity.findViewById(R.id.touchAreaIV), 50f, 50f);
        AppTesting.settle(400);
        expectReceived("TAP 1");
    }

    @Test
    public void keyboardSendsTypedTextAndDeletions() throws Exception {
        pickAction("Keyboard");
        EditText input = activity.findViewById(R.id.inputET);
        assertNotNull("no keyboard", input);
        input.append("h");
        input.append("i");
        // a backspace: the box gets the shortened text
        input.getText().delete(1, 2);
        // Each edit sends the whole field, not the change: "h", then "hi", then "h" again after
        // deleting the character at index 1.
        expectReceived("TEXT h", "TEXT hi", "TEXT h");
    }

    @Test
    public void tappedAppOpensOnTheTv() throws Exception {
        tapApp("Netflix");
        // The box gets the app's package name, not the label that was tapped.
        expectReceived("APP com.netflix.ninja");
    }

    @Test
    public void externalTvPowerAfterPickingATv() throws Exception {
        pickFeature("External TV");
        // The selector opens tvListRV, and the tapped row becomes the target of the External TV
        // keys.
        activity.findViewById(R.id.selectTVContainer).performClick();
        AppTesting.settle(300);
        RecyclerView tvs = activity.findViewById(R.id.tvListRV);
        layOut(tvs);
        AppTesting.clickText(tvs, "Sony");
        layOut();
        View power = activity.findViewById(R.id.powerContainer);
        touch(power, power.getWidth() / 2f, power.getHeight() / 2f);
        // With a TV chosen, the power key is sent as a lower-case key name, unlike the dpad's
        // upper-case names.
        expectReceived("KEY power");
    }

    @Test
    public void topStripKeyIsSavedAndComesBack() throws Exception {
        pickFeature("Touchpad");
        TopStripView strip = activity.findViewById(R.id.topStripView);
        layOut(strip.getBinding().getItemsRV());
        // Tapping the first, empty strip cell opens a StripController editor, which findEditor
        // locates by walking the view tree.
        strip.getBinding().getItemsRV().getChildAt(0).performClick();
        StripController editor = findEditor();
        assertNotNull("an empty cell opened no editor", editor);
        layOut(editor.getBinding().getItemsRV());
        AppTesting.clickText(editor.getBinding().getItemsRV(), "Power");
        // Choosing Power saves all six cells as one comma-separated string in top_strip_items,
        // with only the first cell filled.
        assertEquals("general_power,,,,,", a_2.j().getString("top_strip_items", null));

        // recreate() replaces the activity instance, so the reference is refreshed and the strip
        // must be rebuilt from the saved string.
        controller.recreate();
        activity = controller.get();
        AppTesting.settle(200);
        pickFeature("Touchpad");
        strip = activity.findViewById(R.id.topStripView);
        RecyclerView cells = strip.getBinding().getItemsRV();
        layOut(cells);
        AppTesting.clickText(cells, "Power");
        expectReceived("KEY general_power");
    }

    @Test
    public void touchpadTutorialOpensOnTheFirstVisitAndCloses() throws Exception {
        // Clearing the flag makes this the first visit. The tutorial is then looked up by its view
        // tag on the decor view.
        a_2.j().putBoolean("touch_pad_tutorial_shown", false);
        pickFeature("Touchpad");
        View tutorial = activity.getWindow().getDecorView().findViewWithTag("InstructionalPresentationView");
        assertNotNull("no tutorial on the first visit", tutorial);
        RecyclerView pages = tutorial.findViewById(R.id.itemsRV);
        assertEquals(6, pages.getAdapter().getItemCount());
        layOut();
        View close = tutorial.findViewById(R.id.closeIV);
        touch(close, close.getWidth() / 2f, close.getHeight() / 2f);
        // Closing detaches the tutorial view from its parent. Leaving Touchpad and coming back
        // must not show it a second time.
        assertTrue("the close icon left the tutorial", tutorial.getParent() == null);

        pickFeature("Remote");
        pickFeature("Touchpad");
        assertTrue("the tutorial came again",
                activity.getWindow().getDecorView().findViewWithTag("InstructionalPresentationView") == null);
    }

    // --- the rules the jobs rest on ---

    @Test
    public void dpadZonesVolumeHalvesAndPlayPauseSendTheirKeys() throws Exception {
        layOut();
        View dpad = activity.findViewById(R.id.dpadContainer);
        int w = dpad.getWidth();
        int h = dpad.getHeight();
        // Touches at the 10% and 90% marks give UP, RIGHT and DOWN. The volume control splits at
        // its middle: 20% of the width sends VOLDOWN and 80% sends VOLUP.
        touch(dpad, w * 0.5f, h * 0.1f);
        touch(dpad, w * 0.9f, h * 0.5f);
        touch(dpad, w * 0.5f, h * 0.9f);
        View volume = activity.findViewById(R.id.volumeContainer);
        touch(volume, volume.getWidth() * 0.2f, volume.getHeight() / 2f);
        touch(volume, volume.getWidth() * 0.8f, volume.getHeight() / 2f);
        View playPause = activity.findViewById(R.id.vcrPlayIV);
        // Play and pause alternate: the first touch sends PAUSE and, after a 600 ms gap, the
        // second sends PLAY.
        touch(playPause, 5f, 5f);
        AppTesting.settle(600);
        touch(playPause, 5f, 5f);
        expectReceived("KEY UP", "KEY RIGHT", "KEY DOWN", "KEY VOLDOWN", "KEY VOLUP", "KEY PAUSE", "KEY PLAY");
    }

    @Test
    public void touchpadDoubleTapSlideAndLongPress() throws Exception {
        pickFeature("Touchpad");
        View pad = activity.findViewById(R.id.touchAreaIV);
        // Two touches in quick succession are sent as one TAP 2.
        touch(pad, 50f, 50f);
        touch(pad, 50f, 50f);
        AppTesting.settle(400);
        long now = SystemClock.uptimeMillis();
        // A drag of 60 px right and 5 px down within one gesture is a slide, sent as NAVIGATE
        // RIGHT.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 110f, 55f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 110f, 55f, 0));
        AppTesting.settle(400);
        now = SystemClock.uptimeMillis();
        // Holding 900 ms before lifting is a long press, sent as BACK. The up event keeps the same
        // downTime so that it ends that gesture.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        AppTesting.settle(900);
        pad.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50f, 50f, 0));
        AppTesting.settle(400);
        // a slide is no tap, nor is the lift after a long press
        expectReceived("TAP 2", "NAVIGATE RIGHT", "BACK");
    }

    @Test
    public void featurePicksLeaveTheTitleInPlaceAndSwitchTheContent() throws Exception {
        layOut();
        View title = activity.findViewById(R.id.titleInnerContainer);
        // The title's screen x is taken before five alternating picks and compared after them, so
        // switching content must not shift it. The last pick is Touchpad, whose touch area must
        // then be on screen.
        int[] before = new int[2];
        title.getLocationOnScreen(before);
        for (String feature : new String[] {"Touchpad", "Remote", "Touchpad", "Remote", "Touchpad"}) {
            pickFeature(feature);
        }
        AppTesting.settle(300);
        layOut();
        int[] after = new int[2];
        title.getLocationOnScreen(after);
        assertEquals("the title moved", before[0], after[0]);
        assertNotNull("the last pick did not switch", activity.findViewById(R.id.touchAreaIV));
    }

    @Test
    public void externalTvKeysDoNothingUntilATvIsPicked() throws Exception {
        pickFeature("External TV");
        View power = activity.findViewById(R.id.powerContainer);
        touch(power, power.getWidth() / 2f, power.getHeight() / 2f);
        AppTesting.settle(300);
        // Until a TV is chosen, External TV keys send nothing at all.
        assertTrue("sent before a TV was picked: " + box.received, box.received.isEmpty());

        // A TV saved under last_selected_tv is read when External TV opens again, so the volume
        // key then sends vol_down.
        a_2.j().putString("last_selected_tv", "LG");
        pickFeature("Remote");
        pickFeature("External TV");
        View volume = activity.findViewById(R.id.volumeContainer);
        touch(volume, volume.getWidth() * 0.2f, volume.getHeight() / 2f);
        expectReceived("KEY vol_down");
    }

    @Test
    public void appSearchFiltersAndATappedAppLeadsTheRecentOnes() throws Exception {
        pickAction("Input");
        EditText search = activity.findViewById(R.id.searchET);
        // The filter "net" must leave exactly one app in the list.
        search.setText("net");
        RecyclerView all = activity.findViewById(R.id.allAppsRV);
        layOut(all);
        assertEquals(1, all.getAdapter().getItemCount());
        AppTesting.clickText(all, "Netflix");
        // a second tap while the first is handled is ignored
        AppTesting.clickText(all, "Netflix");
        // The opened app must then appear in recentAppsRV, and the box must get exactly one APP
        // line.
        RecyclerView recent = activity.findViewById(R.id.recentAppsRV);
        layOut(recent);
        assertNotNull("the opened app is not among the recent ones", AppTesting.findText(recent, "Netflix"));
        expectReceived("APP com.netflix.ninja");
    }

    @Test
    public void backOnCastOpensTheRemoteSelectionAndTheRemoteReopensOnItsKeys() throws Exception {
        pickFeature("Cast");
        // Cast hides the top bar, so Back is the way out
        AppTesting.settle(600);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on Cast finishes the remote and starts ZenveZaActivity.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("Back opened nothing", next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // a second Back while the screen closes opens no second selection
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Null means the second Back started nothing.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());

        // A fresh activity built from the same intent opens on REMOTE, not on the Cast content
        // last shown.
        SmartPelreLixActivity again = Robolectric.buildActivity(SmartPelreLixActivity.class, activity.getIntent()).setup().get();
        assertEquals(Feature.REMOTE, again.getContent());
    }

    @Test
    public void theMediaPromptClosesWithItsScreen() throws Exception {
        tapApp("Photos");
        AppTesting.settle(300);
        View root = activity.getWindow().getDecorView();
        // The prompt is found by its open_media text. Switching to Touchpad must remove it.
        assertNotNull("no media prompt", AppTesting.findText(root, activity.getString(R.string.open_media)));
        pickFeature("Touchpad");
        assertNull("the prompt outlived its screen", AppTesting.findText(root, activity.getString(R.string.open_media)));
    }

    /** A fresh install has no feature with unseen changes: the feature list marks no row as new. */
    @Test
    public void theFeatureListMarksNoRowNewOnAFreshInstall() throws Exception {
        activity.findViewById(R.id.titleInnerContainer).performClick();
        AppTesting.settle(300);
        RecyclerView list = activity.findViewById(R.id.topBarRV);
        layOut(list);
        // The row is the parent of the text view showing Touchpad, and its red dot must be GONE.
        View touchpadRow = (View) AppTesting.findText(list, "Touchpad").getParent();
        assertEquals(View.GONE, touchpadRow.findViewById(R.id.new_feature_red_dot).getVisibility());
    }

    @Test
    public void reloadedStripCellsTakeTheLayoutOfTheirNewItems() throws Exception {
        pickFeature("Touchpad");
        TopStripView strip = activity.findViewById(R.id.topStripView);
        RecyclerView cells = strip.getBinding().getItemsRV();
        layOut(cells);
        // The strip string is changed behind the view, and updateColumns reloads the six cells.
        // Cell 0 must then be bound with the Power layout and send its key.
        a_2.j().putString("top_strip_items", "general_power,,,,,");
        TopStripView.updateColumns(strip, 6);
        layOut(cells);
        AppTesting.clickText(cells, "Power");
        expectReceived("KEY general_power");
    }

    @Test
    public void aHeaderOnTheStripShowsItsTitle() throws Exception {
        pickFeature("Touchpad");
        TopStripView strip = activity.findViewById(R.id.topStripView);
        // Replacing item 0 with a header and notifying the adapter rebinds that cell as a header
        // showing its title.
        strip.getListAdapter().items.set(0, new StripItemHeaderType("General"));
        strip.getListAdapter().notifyDataSetChanged();
        layOut(strip.getBinding().getItemsRV());
        assertNotNull(AppTesting.findText(strip.getBinding().getItemsRV(), "General"));
    }

    // --- helpers ---

    /** Opens the top bar's feature list and taps the feature. */
    private void pickFeature(String title) throws InterruptedException {
        activity.findViewById(R.id.titleInnerContainer).performClick();
        tapListRow(title);
    }

    /** Opens the top bar's actions list and taps the action. */
    private void pickAction(String label) throws InterruptedException {
        activity.findViewById(R.id.actionsContainer).performClick();
        tapListRow(label);
    }

    /** Opens the apps on the TV (the Input action) and taps the app. */
    private void tapApp(String name) throws InterruptedException {
        pickAction("Input");
        RecyclerView all = activity.findViewById(R.id.allAppsRV);
        layOut(all);
        AppTesting.clickText(all, name);
    }

    /**
     * Waits for the list to open, lays it out so its rows exist, and taps the row with the text.
     * It then waits again and lays out the whole screen for the new content.
     */
    private void tapListRow(String text) throws InterruptedException {
        AppTesting.settle(300);
        RecyclerView list = activity.findViewById(R.id.topBarRV);
        layOut(list);
        AppTesting.clickText(list, text);
        AppTesting.settle(300);
        layOut();
    }

    /**
     * Breadth-first walk of the decor view's tree. The views list is both the queue and the
     * visited list and grows as children are added, so the loop ends only when every view has been
     * seen. Returns the first StripController found, or null.
     */
    private StripController findEditor() {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof StripController) {
                return (StripController) v;
            }
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int c = 0; c < g.getChildCount(); c++) {
                    views.add(g.getChildAt(c));
                }
            }
        }
        return null;
    }

    /** Measures and lays out the whole screen, as the next frame does. */
    private void layOut() {
        layOut(activity.getWindow().getDecorView());
        // Runs the work posted to the main looper, so anything a layout pass posts is finished
        // before the next touch.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Measures and lays out one view (a list: its rows are made), at a phone's size. */
    private static void layOut(View view) {
        // EXACTLY specs force 1080 by 1920 whatever the view asks for, so fractions of width and
        // height are the same in every run.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout(0, 0, 1080, 1920);
    }

    /** A finger down and up at (x, y) of the view. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        // Both events share the downTime now, so they form one gesture. recycle() returns them to
        // the MotionEvent pool once dispatched.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Waits (about 3 s at most) for the box to have got exactly these lines, in order. */
    private void expectReceived(String... lines) throws InterruptedException {
        // Polls in 50 ms steps, up to 60 times, until as many lines as expected have arrived. It
        // then waits 100 ms more so that any extra line also fails the exact comparison. The
        // received list is copied before it is compared.
        for (int i = 0; i < 60 && box.received.size() < lines.length; i++) {
            AppTesting.settle(50);
        }
        AppTesting.settle(100);
        assertEquals(List.of(lines), new ArrayList<>(box.received));
        // The connection must still be up after the commands.
        assertTrue(BoxConnection.current != null);
    }
}
