/*
 * Helpers that bring the app to the cast selection as a user would and feed it picked files.
 * openCast starts a box on loopback, connects through the connection screen, opens the smart
 * remote it launches and selects the cast feature; pick then taps a button and answers the picker
 * with content URIs served by PickedFiles. awaitLine, received and fetch read what the box got,
 * and close undoes openCast and must run after each test.
 */
package app.cast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.Fragment;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.adapters.smart.BoxConnection;
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import box.StandInBox;
import app.feature.Feature;

/** The cast screens as a user reaches them: connected to the stand-in box, cast picked in the smart remote. */
public final class CastTesting {
    /**
     * The same authority registers PickedFiles and builds every picked URI, so the two must agree.
     */
    public static final String AUTHORITY = "cast.test.picked";

    public final StandInBox box;
    public final ActivityController<SmartPelreLixActivity> controller;
    public final SmartPelreLixActivity activity;

    private CastTesting(StandInBox box, ActivityController<SmartPelreLixActivity> controller) {
        this.box = box;
        this.controller = controller;
        // controller.get() stays the same activity for the object's whole life, through the pause
        // and resume in pick.
        this.activity = controller.get();
    }

    /** Starts the stand-in box on free loopback ports, connects to it and opens the cast feature. */
    public static CastTesting openCast() throws Exception {
        AppTesting.pointBoxSettingsAtLoopback();
        StandInBox box = StandInBox.start("Test box");
        // Registering the provider lets content URIs under AUTHORITY reach PickedFiles.
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);

        Intent connect = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("device", new SmartDevice("Test box", InetAddress.getLoopbackAddress().getHostAddress()));
        // setup() takes the activity through create, start and resume.
        Activity connection = Robolectric.buildActivity(ConnectionActivity.class, connect).setup().get();
        Intent next = AppTesting.nextStarted(connection);
        if (next == null || !SmartPelreLixActivity.class.getName().equals(next.getComponent().getClassName())) {
            // The box is stopped before failing so its ports are not left open.
            box.stop();
            throw new AssertionError("connection did not open the smart remote: " + next);
        }
        CastTesting cast = new CastTesting(box, Robolectric.buildActivity(SmartPelreLixActivity.class, next).setup());
        cast.activity.onFeatureSelected(Feature.CAST);
        // Gives the feature switch time to show the cast selection.
        AppTesting.settle(300);
        // forget the screens started on the way here
        while (shadowOf(cast.activity).getNextStartedActivityForResult() != null) {
        }
        return cast;
    }

    public void close() {
        // Disconnects before stopping the box, then restores settings and clears App.appServices
        // so no services carry over to the next test.
        BoxConnection.disconnect();
        box.stop();
        AppTesting.restoreBoxSettings();
        App.appServices = null;
    }

    public Fragment current() {
        // The screen the activity shows is the fragment tagged curr_frag; null when there is none.
        return activity.getSupportFragmentManager().findFragmentByTag("curr_frag");
    }

    /** Taps the cast selection's button, and the system picker answers with the files (the screen pauses meanwhile). */
    public void pick(int buttonId, File... files) throws InterruptedException {
        AppTesting.tap(activity.findViewById(buttonId));
        // Runs the tap's posted work so the picker intent is queued before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null) {
            throw new AssertionError("no picker started");
        }
        Intent data = new Intent();
        // One file comes back as the intent's data, several as ClipData, the two shapes Android
        // pickers return.
        if (files.length == 1) {
            data.setData(uri(files[0]));
        } else {
            ClipData clip = ClipData.newRawUri("picked", uri(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(uri(files[i])));
            }
            data.setClipData(clip);
        }
        // The activity is paused and stopped around the result, as when a real picker covers it,
        // so result handling runs on the way back to resumed.
        controller.pause().stop();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
        controller.start().resume();
        // Gives the app 1.5 seconds to handle the picked files.
        AppTesting.settle(1500);
    }

    public static Uri uri(File file) {
        // The URI path is the file's absolute path, which PickedFiles reads back with getPath.
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY).path(file.getAbsolutePath()).build();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Each open of the URI through the resolver gets a new stream on the file; a missing file
        // surfaces as UncheckedIOException.
        shadowOf(resolver).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Waits until the box got a line starting with the prefix; returns it, or null. */
    public String awaitLine(String prefix) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 seconds; within a round the earliest matching line
        // wins.
        for (int i = 0; i < 100; i++) {
            for (String line : box.received) {
                if (line.startsWith(prefix)) {
                    return line;
                }
            }
            AppTesting.settle(100);
        }
        return null;
    }

    public List<String> received() {
        // The box's own list is returned, not a copy.
        return box.received;
    }

    /** The provider behind the picked files (as the system's media and document providers): type and contents. */
    public static final class PickedFiles extends ContentProvider {
        /** The descriptors handed out, in order. */
        public static final List<ParcelFileDescriptor> opened = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            String path = uri.getPath();
            // The type comes from the path's ending alone; unknown endings are reported as generic
            // binary.
            if (path.endsWith(".png")) return "image/png";
            if (path.endsWith(".pdf")) return "application/pdf";
            if (path.endsWith(".txt")) return "text/plain";
            if (path.endsWith(".mp4")) return "video/mp4";
            return "application/octet-stream";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Read-only whatever mode is asked for; a missing file throws FileNotFoundException.
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            opened.add(pfd);
            return pfd;
        }

        /** Robolectric's ImageDecoder cannot read a descriptor on SDK 35, so image readers take the stream. */
        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
            if (mimeTypeFilter.startsWith("image/")) {
                throw new FileNotFoundException("no image descriptor: " + uri);
            }
            // Other types go to the default, which serves a matching type through openFile, so
            // those descriptors are recorded too.
            return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
        }

        /** The columns a media provider answers: the file's name, and a video's duration (8 s). */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor row = new MatrixCursor(new String[] {"_display_name", "duration"});
            // One row per query whatever the projection: the file name, and a duration of 8000 ms
            // for .mp4 paths, 0 otherwise.
            row.addRow(new Object[] {new File(uri.getPath()).getName(), uri.getPath().endsWith(".mp4") ? 8000 : 0});
            return row;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: no URI is returned and zero rows are reported.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Reads all of an HTTP GET's body from the link (the way the box fetches it). */
    public static byte[] get(String link) throws IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        // Without these limits an unresponsive server could block the test indefinitely.
        http.setConnectTimeout(3000);
        http.setReadTimeout(3000);
        // The stream closes through try-with-resources, and the connection is released in finally
        // even on error.
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        } finally {
            http.disconnect();
        }
    }

    /** An 8x8 PNG of one colour. */
    public static File photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG ignores the quality argument; the bytes stay in memory until tempFile writes them.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return tempFile(name, png.toByteArray());
    }

    /** The link the box got, fetched on this machine's loopback (the app serves it on every interface). */
    public static byte[] fetch(String link) throws IOException {
        // Only the first //host: part is rewritten: everything from the double slash through the
        // colon before the port becomes the loopback host, so port and path stay as sent.
        return get(link.replaceFirst("//[^/]+:", "//" + InetAddress.getLoopbackAddress().getHostAddress() + ":"));
    }

    public static File tempFile(String name, byte[] bytes) throws IOException {
        // A new directory per call lets two files with one name, such as clip.mp4 in two tests,
        // coexist.
        File dir = Files.createTempDirectory("picked").toFile();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        // The file is removed when the JVM exits.
        file.deleteOnExit();
        return file;
    }
}
