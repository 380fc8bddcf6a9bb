package com.bravovik.remoteforhathway;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Waits as a user would: lets the main looper and the app's background work run. */
public final class AppTesting {
    private AppTesting() {
    }

    /**
     * Forgets what a test before left in the app's and the stand-ins' singletons (the class loader,
     * and with it each static, is shared by the tests): as on a fresh start of the app.
     */
    public static void freshStart() throws ReflectiveOperationException {
        clear("com.google.firebase.FirebaseApp", "instance");
        clear("com.google.firebase.auth.FirebaseAuth", "instance");
        clear("startup.config.RemoteConfigLoader", "instance");
    }

    private static void clear(String type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = Class.forName(type).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the activity starts another one; null after about 10 s. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Runs the main looper for the given time, with the background threads going on. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Clicks the shown text, or the clickable view that holds it, as a finger would. */
    public static void clickText(View root, CharSequence text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text on screen: " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown view whose text is the given one, or null. */
    public static View findText(View view, CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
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
}
