/*
 * Drives the document viewer through the cast test harness: a file is picked into the files
 * container, and the test checks the shown FileCastFragment's page label and page buttons, then
 * searches the lines the harness records for "CAST FILE " entries. PDFs go straight to the viewer,
 * which reads them through ShadowPdfRenderer. Other files are converted by a local
 * ConversionServer, whose URL reaches the app through a temporary remote-config file named by the
 * "remoteconfig.values" property. setUp and tearDown reset the conversion loader and that
 * property, so one test's server URL does not carry into the next.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.cast.CastTesting;
import conversion.ConversionServer;
import startup.config.ConversionConfig;
import startup.config.RemoteConfigLoader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FileCastFragmentTest {
    private CastTesting cast;
    private File values;

    @Before
    public void setUp() throws Exception {
        // Clearing the loader before the cast opens keeps a loader left over from an earlier test
        // out of this one.
        AppTesting.freshStart();
        ConversionConfig.loader = null;
        cast = CastTesting.openCast();
    }

    @After
    public void tearDown() {
        cast.close();
        ConversionServer.stop();
        System.clearProperty("remoteconfig.values");
        ConversionConfig.loader = null;
    }

    private FileCastFragment viewer() {
        // When the viewer is not on top, this fails with the current screen in the message instead
        // of a ClassCastException.
        assertTrue("document viewer not shown: " + cast.current(), cast.current() instanceof FileCastFragment);
        return (FileCastFragment) cast.current();
    }

    private String pageLabel() {
        return viewer().binding.currentPageTv.getText().toString();
    }

    // Builds an in-memory PDF of the given number of blank pages with PDFBox; each new PDPage gets
    // PDFBox's default page size.
    private static byte[] pdf(int pages) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    /** The remote config values the app fetches, with the conversion server at the given url. */
    private void fetchConfigWithConversionAt(String url) throws Exception {
        // The stub's fixed conversion address is swapped for the test's URL, and every other value
        // stays as in the stub.
        String json = new String(Files.readAllBytes(new File("stubs/remote_config_values.json").toPath()), StandardCharsets.UTF_8);
        values = File.createTempFile("values", ".json");
        values.deleteOnExit();
        Files.write(values.toPath(), json.replace("http://localhost:8765/convert", url).getBytes(StandardCharsets.UTF_8));
        // The property points the loader at the rewritten copy; tearDown clears it again.
        System.setProperty("remoteconfig.values", values.getAbsolutePath());
        new RemoteConfigLoader().fetchRemoteConfig(null);
        // The settle gives the fetch a second to take effect before any file is picked.
        AppTesting.settle(1000);
    }

    private static String url(int port) {
        // Uses the loopback address in numeric form, so port 40123 gives that address followed by
        // ":40123/convert".
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/convert";
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system choose a free port. The socket closes on return, so
        // ConversionServer can bind the port, or nothing listens on it in the unreachable-server
        // test.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** A press and release on the page button itself, which acts on touch. */
    private static void press(View button) {
        long now = android.os.SystemClock.uptimeMillis();
        // The touch falls at the button's centre, for example (60, 24) on a 120x48 button, so it
        // lands inside the button's bounds.
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event, 50 ms after the down, completes the press.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private void awaitLabel(String label) throws InterruptedException {
        // Polls up to 100 times with 100 ms settles, about ten seconds, and stops as soon as the
        // label matches; the assertEquals after the loop reports the last label seen.
        for (int i = 0; i < 100 && !label.equals(pageLabel()); i++) {
            AppTesting.settle(100);
        }
        assertEquals(label, pageLabel());
    }

    @Test
    public void twoPagePdfShowsPageByPageAndCastsEach() throws Exception {
        cast.pick(R.id.files_container_view, CastTesting.tempFile("report.pdf", pdf(2)));

        awaitLabel("Page 1 of 2");
        FileCastFragment viewer = viewer();
        // On the first page only the next button shows, and the previous button is invisible
        // rather than gone.
        assertEquals(View.INVISIBLE, viewer.binding.previousPageBtn.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.nextPageBtn.getVisibility());
        // Each page is cast on its own when shown, so page 1 alone gives one CAST FILE line.
        assertNotNull("page 1 not cast: " + cast.received(), cast.awaitLine("CAST FILE "));

        press(viewer.binding.nextPageBtn);
        awaitLabel("Page 2 of 2");
        assertEquals(View.INVISIBLE, viewer.binding.nextPageBtn.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.previousPageBtn.getVisibility());
        // Waits up to 50 settles of 100 ms for the second page's line, then requires exactly two,
        // so no page may be cast twice.
        for (int i = 0; i < 50 && cast.received().stream().filter(l -> l.startsWith("CAST FILE ")).count() < 2; i++) {
            AppTesting.settle(100);
        }
        assertEquals(2, cast.received().stream().filter(l -> l.startsWith("CAST FILE ")).count());

        press(viewer.binding.previousPageBtn);
        awaitLabel("Page 1 of 2");
        assertEquals(View.INVISIBLE, viewer.binding.previousPageBtn.getVisibility());
    }

    @Test
    public void textFileConvertsAndShows() throws Exception {
        int port = freePort();
        // The server and the fetched config use the same free port, so the app's conversion
        // requests reach this server.
        ConversionServer.start(url(port));
        fetchConfigWithConversionAt(url(port));

        cast.pick(R.id.files_container_view, CastTesting.tempFile("notes.txt", "Shopping\nmilk\nbread\n".getBytes(StandardCharsets.UTF_8)));

        awaitLabel("Page 1 of 1");
        // The converted result is kept in the app's files dir under cast/files, with ".pdf"
        // appended to the original name.
        File cached = new File(cast.activity.getFilesDir(), "cast/files/notes.txt.pdf");
        assertTrue("converted PDF not kept", cached.exists());
        try (PDDocument converted = PDDocument.load(cached)) {
            assertEquals(1, converted.getNumberOfPages());
        }
        assertNotNull(cast.awaitLine("CAST FILE "));
    }

    @Test
    public void unreachableConversionServerShowsError() throws Exception {
        // No server is started here, so the config points at a port nobody listens on.
        fetchConfigWithConversionAt(url(freePort()));

        cast.pick(R.id.files_container_view, CastTesting.tempFile("notes.txt", "text".getBytes(StandardCharsets.UTF_8)));
        // A fixed two-second settle replaces awaitLabel, since no page label is expected.
        AppTesting.settle(2000);

        assertNotNull("no error shown", AppTesting.findText(viewer().binding.root, cast.activity.getString(R.string.generic_error)));
        // A failed conversion must leave no cached PDF and produce no cast.
        assertFalse(new File(cast.activity.getFilesDir(), "cast/files/notes.txt.pdf").exists());
        assertNull(cast.received().stream().filter(l -> l.startsWith("CAST FILE ")).findFirst().orElse(null));
    }
}
