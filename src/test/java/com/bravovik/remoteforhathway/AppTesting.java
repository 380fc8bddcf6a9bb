/*
 * Gives the Robolectric tests shared helpers for driving the app the way a user would. It resets
 * static state between tests, runs the main looper while the app's real background threads keep
 * going, finds and clicks on-screen text, and points the app's box settings at loopback ports. A
 * test usually calls freshStart and pointBoxSettingsAtLoopback before it runs, and stopBox after,
 * which restores the settings through restoreBoxSettings. savedBoxSettings is the only state these
 * helpers share. nextStarted, openNext and pickFirstRemote all rely on the same loop of idling the
 * looper and sleeping to wait for the next screen.
 */
package com.bravovik.remoteforhathway;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Waits as a user would: lets the main looper and the app's background work run. */
public final class AppTesting {
    /**
     * No instances are made: every helper is static.
     */
    private AppTesting() {
    }

    /**
     * Forgets what a test before left in the app's and the stand-ins' singletons (the class loader,
     * and with it each static, is shared by the tests): as on a fresh start of the app.
     */
    public static void freshStart() throws ReflectiveOperationException {
        // These three statics are reached by class and field name through clear. The other two are
        // set directly.
        clear("com.google.firebase.FirebaseApp", "instance");
        clear("com.google.firebase.auth.FirebaseAuth", "instance");
        clear("startup.config.RemoteConfigLoader", "instance");
        com.bravovik.remoteforhathway.ads.inapp.InAppPurchasesManager.HOLDER.INSTANCE.setINSTANCE(null);
        // Resets the connectivity receiver's flag and observer list, so a later test does not find
        // the previous test's registration or observers.
        app.network.ConnectivityHolder.receiver.registered = false;
        app.network.ConnectivityHolder.receiver.observers = null;
    }

    /**
     * Works only on static fields, since set gets a null target. setAccessible lets it reach
     * non-public fields. A missing type or field throws ClassNotFoundException or
     * NoSuchFieldException.
     */
    private static void clear(String type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = Class.forName(type).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Ends what a test with the stand-in box left: the app's connection, the box, the box settings. */
    public static void stopBox(box.StandInBox box) {
        // Null when the test never opened a connection. The app's connection is closed before the
        // box stops.
        if (com.bravovik.remoteforhathway.adapters.smart.BoxConnection.current != null) {
            com.bravovik.remoteforhathway.adapters.smart.BoxConnection.current.close();
        }
        if (box != null) {
            box.stop();
        }
        // Runs even when box is null, so a test that never started a box still undoes
        // pointBoxSettingsAtLoopback.
        restoreBoxSettings();
    }

    /** Runs the main looper until the activity starts another one; null after about 10 s. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 400 rounds. Each round idles 50 ms of looper clock and sleeps 25 ms of real time,
        // so background threads get about 10 s of wall time before null is returned.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // screen is returned once and a later call sees the one after it.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Starts, as the system would, the screen the activity starts next; fails when it starts none. */
    public static Activity openNext(Activity activity) throws Exception {
        // Throws instead of returning null, so a test that expected a screen fails here and names
        // the activity that started nothing.
        Intent next = nextStarted(activity);
        if (next == null || next.getComponent() == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
        }
        // asSubclass throws ClassCastException when the component is not an Activity. setup runs
        // create, start and resume on the new screen with the started intent.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper for the given time, with the background threads going on. */
    public static void settle(long millis) throws InterruptedException {
        // Steps in 50 ms slices. For example, settle(300) makes 6 rounds (t = 0, 50 … 250): 300 ms
        // of looper clock but only about 60 ms of real sleep for the background threads.
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Clicks the shown text, or the clickable view that holds it, as a finger would. */
    public static void clickText(View root, CharSequence text) {
        // Fails with the missing text rather than returning, so a test never clicks on nothing.
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text on screen: " + text);
        }
        // Climbs to the nearest clickable ancestor, since a label inside a row may not be
        // clickable itself. At the top of the hierarchy the last view gets performClick whether or
        // not it is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown view whose text is the given one, or null. */
    public static View findText(View view, CharSequence text) {
        // A hidden or gone view is skipped together with its whole subtree, so text on a page that
        // is not shown is not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match by content: styled text matches its plain string, but a
        // substring does not.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first in child order, and the first match in that order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Values of the three box keys as they were before pointBoxSettingsAtLoopback. A null value
     * means the key was unset, and restoreBoxSettings turns it back into clearProperty.
     */
    private static final Map<String, String> savedBoxSettings = new HashMap<>();

    /**
     * Points the app's box settings (box.discovery.host/port, box.control.port) at loopback and
     * free ports, where StandInBox.start then listens; undo with restoreBoxSettings.
     */
    public static void pointBoxSettingsAtLoopback() throws IOException {
        // Saves the old values first. A second call without a restore in between overwrites them
        // with the loopback values already set.
        for (String key : new String[] {"box.discovery.host", "box.discovery.port", "box.control.port"}) {
            savedBoxSettings.put(key, System.getProperty(key));
        }
        System.setProperty("box.discovery.host", InetAddress.getLoopbackAddress().getHostAddress());
        // Binding port 0 lets the system pick free ports. Both sockets close at the end of the
        // try, so the ports are free again for StandInBox.start to listen on.
        try (DatagramSocket udp = new DatagramSocket(0); ServerSocket tcp = new ServerSocket(0)) {
            System.setProperty("box.discovery.port", String.valueOf(udp.getLocalPort()));
            System.setProperty("box.control.port", String.valueOf(tcp.getLocalPort()));
        }
    }

    public static void restoreBoxSettings() {
        // Each saved key gets its old value back, or is cleared if it had none. Emptying the map
        // afterwards makes a second call do nothing.
        for (Map.Entry<String, String> e : savedBoxSettings.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
        savedBoxSettings.clear();
    }

    /**
     * Runs the app from its start to the remote selection, switches to the session state as the
     * settings do, and taps the first remote's select button; returns the screen it opens (or null).
     */
    public static Intent pickFirstRemote(navigation.SessionState state) throws InterruptedException {
        // RootActivity's next started intent is reused as the intent for ZenveZaActivity, so the
        // selection screen gets exactly the extras the start sent.
        Activity root = org.robolectric.Robolectric.buildActivity(
                com.bravovik.remoteforhathway.startup.RootActivity.class).setup().get();
        Intent selection = nextStarted(root);
        // Both keys get the state's name before ZenveZaActivity is set up, so the values are in
        // place when the screen builds.
        com.google.android.gms.common.api.internal.a_2.j().putString("curr_session_state_name", state.name());
        com.google.android.gms.common.api.internal.a_2.j().putString("last_session_state", state.name());
        com.bravovik.remoteforhathway.zenveza.ZenveZaActivity zenveza = org.robolectric.Robolectric.buildActivity(
                com.bravovik.remoteforhathway.zenveza.ZenveZaActivity.class, selection).setup().get();
        // Gives the list time to lay out. Without it, findViewByPosition(0) can return null and
        // the next line throws NullPointerException.
        settle(300);
        zenveza.binding.remotesRV.getLayoutManager().findViewByPosition(0).findViewById(R.id.selectBtn).performClick();
        // Null after about 10 s if the select button started no screen.
        return nextStarted(zenveza);
    }

    /** A finger tap at the view's centre, through the window as a touch goes (for views acting on touch). */
    public static void tap(View view) {
        // getLocationInWindow gives window coordinates, so the events go to the root view. The
        // hierarchy's own hit testing then decides which view gets the touch, as it would under a
        // finger.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        // A DOWN and an UP at the same point, 50 ms apart, make a single tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
