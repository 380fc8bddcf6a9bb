/*
 * Walks the app's screens from launch. RootActivity is set up first, then each activity that the
 * current one starts is built from its intent, up to eight screens. After each settle, show prints
 * the visible texts of the decor view tree and draws it into a PNG named by screen number and
 * activity class. Native graphics mode lets that drawing produce real pixels.
 */
package com.bravovik.remoteforhathway;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravovik.remoteforhathway.startup.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone would: App, then the launcher RootActivity under Robolectric. Follows
 * each activity it starts, prints the texts on its screen and saves a screenshot of each as PNG
 * (folder from -Dapp.shots, target/screens by default). Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Screenshots go to the folder given by -Dapp.shots, else target/screens; the first is
        // named like 1-RootActivity.png.
        File dir = new File(System.getProperty("app.shots", "target/screens"));
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            settle();
            show(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Stops when no activity was started, or when the intent names no component and so
            // gives no class to build.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Loads the named class and requires an Activity subclass; any other class throws
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets the main looper and the background work run for a while, as a user would wait. */
    private static void settle() throws InterruptedException {
        // Each of the 30 rounds advances the main looper's clock by 100 ms and sleeps 50 ms for
        // background threads, about 3 s of app time and 1.5 s of real time; the final idle then
        // runs whatever is still due.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        // A decor view that was never laid out has size 0, so 1080x1920 is used to create the
        // bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, so transparent areas show as white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
