/*
 * Runs the IR remote screen, PelreLixIRActivity, as picked from the selection in IR state. The
 * keys from the remote's XML are laid over its image at the drawn scale. A tap vibrates only while
 * vibrate_on holds. A tap sends the key's Pronto code as an IrFrame, a tap on the drawn key in
 * landscape reaches that key, and Change remote asks before opening ZenveZaActivity. Every test
 * resets statics, clears InfraRedDetector.shared and empties TaggedPayload.sent, where the sent
 * frames are collected. openPickedRemote then runs the app to this screen and gives it time to
 * load.
 */
package com.bravovik.remoteforhathway.pelrelix.types.ir.builtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.Vibrator;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.google.android.gms.common.api.internal.a_2;

import remote.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import app.dispatch.TaggedPayload;
import infrared.InfraRedDetector;
import navigation.SessionState;
import transmit.IrFrame;

@RunWith(RobolectricTestRunner.class)
public class PelreLixIRActivityTest {

    @Before
    public void freshStart() throws Exception {
        AppTesting.freshStart();
        InfraRedDetector.shared = null;
        // Emptied under the list's own lock, so each test counts only the frames it sent.
        synchronized (TaggedPayload.sent) {
            TaggedPayload.sent.clear();
        }
    }

    private PelreLixIRActivity openPickedRemote() throws Exception {
        Intent next = AppTesting.pickFirstRemote(SessionState.IR);
        assertNotNull(next);
        assertEquals(PelreLixIRActivity.class.getName(), next.getComponent().getClassName());
        PelreLixIRActivity activity = Robolectric.buildActivity(PelreLixIRActivity.class, next).setup().get();
        // 30 looper slices of 50 ms, so the remote's XML and image can load before the checks.
        AppTesting.settle(1500);
        return activity;
    }

    /** The online remote lays the keys of the remote's XML over its image, scaled to the drawn width. */
    @Test
    public void remoteShowsItsKeysFromTheXml() throws Exception {
        PelreLixIRActivity activity = openPickedRemote();
        ViewGroup keys = activity.findViewById(R.id.btnsContainer);
        ImageView image = activity.findViewById(R.id.remoteIV);

        // 12 key views, one per key in the remote's XML.
        assertEquals(12, keys.getChildCount());
        // <remote width="200"> and <key name="power" x="20" y="20" width="50" height="40">
        assertTrue("remote image not shown", image.getWidth() > 0);
        float[] drawn = new float[9];
        image.getImageMatrix().getValues(drawn);
        // ratio is the drawn width over the XML remote width of 200. The matrix x scale times the
        // drawable's intrinsic width gives the drawn width. For example, a ratio of 1.5 puts
        // power, at x 20 with width 50, at leftMargin 30 with width 75.
        double ratio = drawn[Matrix.MSCALE_X] * image.getDrawable().getIntrinsicWidth() / 200.0;
        View power = keys.findViewWithTag("power");
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) power.getLayoutParams();
        // Each expected value is truncated by the int cast, so the layout has to give the same
        // whole number.
        assertEquals((int) (20 * ratio), lp.leftMargin);
        assertEquals((int) (20 * ratio), lp.topMargin);
        assertEquals((int) (50 * ratio), lp.width);
        assertEquals((int) (40 * ratio), lp.height);
        assertNotNull(keys.findViewWithTag("mute"));
    }

    /** A key tap vibrates briefly while Vibration is on in the settings, and not once it is off. */
    @Test
    public void keyTapVibratesWhileVibrationIsOn() throws Exception {
        PelreLixIRActivity activity = openPickedRemote();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        View power = ((ViewGroup) activity.findViewById(R.id.btnsContainer)).findViewWithTag("power");

        power.performClick();
        // Idles without moving the clock, so a short vibration is still running when it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no vibration on a key tap", shadowOf(vibrator).isVibrating());

        // Lets the first vibration end, so the false result below comes from the second tap alone.
        AppTesting.settle(200);
        // With vibrate_on false, the same tap must not vibrate.
        a_2.j().putBoolean("vibrate_on", false);
        power.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    /** In landscape the image is drawn narrower than its view: a tap where it draws vol_up sends vol_up. */
    @Test
    @Config(qualifiers = "land")
    public void tapOnADrawnKeyInLandscapeSendsThatKey() throws Exception {
        PelreLixIRActivity activity = openPickedRemote();
        ImageView image = activity.findViewById(R.id.remoteIV);
        // The remote's XML is read back as the app stored it: Base64 with NO_WRAP under
        // last_used_remote_cg.
        byte[] xml = Base64.decode(a_2.j().getString("last_used_remote_cg", null), Base64.NO_WRAP);
        NodeList keys = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getElementsByTagName("key");
        Element volUp = null;
        for (int i = 0; i < keys.getLength(); i++) {
            if ("vol_up".equals(((Element) keys.item(i)).getAttribute("name"))) volUp = (Element) keys.item(i);
        }
        // the key's centre in the remote's coordinates, mapped to where the image draws it
        float toImage = image.getDrawable().getIntrinsicWidth() / (float) a_2.j().getInt("last_used_remote_width", 0);
        float[] at = {(Float.parseFloat(volUp.getAttribute("x")) + Float.parseFloat(volUp.getAttribute("width")) / 2) * toImage,
                (Float.parseFloat(volUp.getAttribute("y")) + Float.parseFloat(volUp.getAttribute("height")) / 2) * toImage};
        image.getImageMatrix().mapPoints(at);
        int[] origin = new int[2];
        // The image's window origin turns view coordinates into window coordinates for the touch.
        image.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Sent to the decor view, so the window's hit testing picks the key under the point. A key
        // misplaced in landscape would send nothing or the wrong frame.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, origin[0] + at[0], origin[1] + at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, origin[0] + at[0], origin[1] + at[1], 0));
        AppTesting.settle(500);

        // Exactly one frame: one tap sends one code.
        assertEquals(1, TaggedPayload.sent.size());
        String[] words = ((String) AppHelper.loadRemoteMap().get("vol_up")).trim().split(" ");
        // The same Pronto decoding as in keyTapTransmitsItsProntoCode, applied to vol_up.
        double hz = 1000000 / (Integer.parseInt(words[1], 16) * 0.241246);
        int[] pattern = TaggedPayload.sent.get(0).pattern;
        // The first four words are the header, and every word after them is one burst.
        assertEquals(words.length - 4, pattern.length);
        for (int i = 0; i < pattern.length; i++) {
            double micros = Integer.parseInt(words[i + 4], 16) * 1e6 / hz;
            assertEquals("burst " + i, micros, pattern[i], micros * 0.03 + 1);
        }
    }

    /** A tap on a key sends its Pronto code through the IR blaster: carrier in Hz, bursts in microseconds. */
    @Test
    public void keyTapTransmitsItsProntoCode() throws Exception {
        PelreLixIRActivity activity = openPickedRemote();

        ((ViewGroup) activity.findViewById(R.id.btnsContainer)).findViewWithTag("power").performClick();
        AppTesting.settle(500);

        assertEquals(1, TaggedPayload.sent.size());
        IrFrame frame = TaggedPayload.sent.get(0);
        String[] words = ((String) AppHelper.loadRemoteMap().get("power")).trim().split(" ");
        // Pronto frequency word N: 1000000 / (N * 0.241246) Hz
        double hz = 1000000 / (Integer.parseInt(words[1], 16) * 0.241246);
        // Within 1 Hz of the frequency computed from word 1.
        assertEquals(hz, frame.frequency, 1);
        // One pattern entry per burst word.
        assertEquals(words.length - 4, frame.pattern.length);
        for (int i = 0; i < frame.pattern.length; i++) {
            // A burst of N carrier cycles lasts N × 1e6 / hz microseconds. For example, 24 cycles
            // at 40000 Hz take 600 µs.
            double micros = Integer.parseInt(words[i + 4], 16) * 1e6 / hz;
            // Allows 3% plus 1 µs: 19 µs around 600 µs, to cover the app's rounding.
            assertEquals("burst " + i, micros, frame.pattern[i], micros * 0.03 + 1);
        }
    }

    /** Change remote asks first; its positive button leads to the remote selection. */
    @Test
    public void changeRemoteAsksThenOpensTheSelection() throws Exception {
        PelreLixIRActivity activity = openPickedRemote();
        View screen = activity.getWindow().getDecorView();

        // A tap through the window rather than performClick, as the helper does for views that act
        // on touch.
        AppTesting.tap(activity.findViewById(R.id.changeRemoteContainer));
        AppTesting.settle(500);
        assertNotNull(AppTesting.findText(screen, activity.getString(R.string.change_remote_title)));
        // The positive button is found by its text and tapped like a finger.
        AppTesting.tap(AppTesting.findText(screen, activity.getString(R.string.change_remote_positive)));
        AppTesting.settle(500);

        // The question is gone once its positive button has been tapped.
        assertNull(AppTesting.findText(screen, activity.getString(R.string.change_remote_title)));
        // Read straight from the queue, since the settle before it has already run the looper.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the remote selection did not open", next);
        assertEquals(ZenveZaActivity.class.getName(), next.getComponent().getClassName());
    }
}
