/*
 * Robolectric tests that drive the cast selection through real picker results: each test opens the
 * cast feature connected to a local box, picks photos or a video, and checks the lines the box
 * receives, the files it can fetch, thumbnail and descriptor cleanup, reported durations and red
 * dots. setUp and tearDown bracket every test, so each one starts fresh and leaves the box stopped
 * and settings restored.
 */
package app.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import app.gallery.GalleryFragment;
import databinding.PlayerBinding;

@RunWith(RobolectricTestRunner.class)
public class CastSelectionFragmentTest {
    private CastTesting cast;

    @Before
    public void setUp() throws Exception {
        AppTesting.freshStart();
        // Every test begins on the cast selection with an open connection.
        cast = CastTesting.openCast();
    }

    @After
    public void tearDown() {
        // Stops the box and restores settings even when a test fails, since @After still runs.
        cast.close();
    }

    @Test
    public void castingAPickedPhotoReachesTheBox() throws Exception {
        File red = CastTesting.photo("red.png", Color.RED);
        File blue = CastTesting.photo("blue.png", Color.BLUE);
        View galleryDot = cast.activity.findViewById(R.id.gallery_red_dot);
        // The red dot shows before the gallery has been used.
        assertEquals(View.VISIBLE, galleryDot.getVisibility());

        // Two files arrive as ClipData, so the gallery gets a multi-item pick.
        cast.pick(R.id.gallery_container_view, red, blue);
        assertTrue("gallery not shown: " + cast.current(), cast.current() instanceof GalleryFragment);

        // the gallery casts the first photo by itself; a tap on the second casts it
        String first = cast.awaitLine("CAST IMAGE ");
        assertNotNull("box got no image: " + cast.received(), first);
        // 11 is the length of the "CAST IMAGE " prefix, so the rest is the link; the fetched bytes
        // must equal the red file.
        assertArrayEquals(java.nio.file.Files.readAllBytes(red.toPath()), CastTesting.fetch(first.substring(11)));

        RecyclerView grid = cast.current().requireView().findViewById(R.id.recyclerView);
        // Lets the grid lay out so position 1 has a view holder.
        AppTesting.settle(200);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        String second = null;
        // Polls up to 50 times at 100 ms, about 5 seconds, for a cast line other than the first
        // one.
        for (int i = 0; i < 50 && second == null; i++) {
            AppTesting.settle(100);
            second = cast.received().stream().filter(l -> l.startsWith("CAST IMAGE ") && !l.equals(first)).findFirst().orElse(null);
        }
        assertNotNull("tap cast nothing: " + cast.received(), second);
        assertArrayEquals(java.nio.file.Files.readAllBytes(blue.toPath()), CastTesting.fetch(second.substring(11)));
    }

    @Test
    public void castingAPickedVideoKeepsItsThumbnailAndItsPlayerButtonsReachTheBox() throws Exception {
        // Only the name matters to the provider's type lookup, which gives video/mp4 from the .mp4
        // ending.
        File clip = CastTesting.tempFile("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Robolectric's retriever answers getFrameAtTime() with the frame it holds for time 1
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(cast.activity, CastTesting.uri(clip)), 1, frame);
        cast.pick(R.id.gallery_container_view, clip);

        String line = cast.awaitLine("CAST VIDEO ");
        assertNotNull("box got no video: " + cast.received(), line);
        // The same 11-character prefix rule as for images applies; the box must be able to fetch
        // the exact video bytes.
        assertArrayEquals(java.nio.file.Files.readAllBytes(clip.toPath()), CastTesting.fetch(line.substring(11)));
        PlayerBinding player = ((GalleryFragment) cast.current()).getPlayerBinding();
        // The player controls appear for a video.
        assertEquals(View.VISIBLE, player.root.getVisibility());

        // The expected lines below show the first press sending pause and the second sending play.
        player.playPauseView.performClick();
        player.playPauseView.performClick();
        player.fastForwardView.performClick();
        player.rewindView.performClick();
        AppTesting.settle(500);
        // Only PLAYBACK lines are compared, in the order the box received them.
        assertEquals(List.of("PLAYBACK PAUSE", "PLAYBACK PLAY", "PLAYBACK FASTFORWARD", "PLAYBACK REWIND"),
                cast.received().stream().filter(l -> l.startsWith("PLAYBACK ")).collect(Collectors.toList()));
        File[] thumbnails = new File(cast.activity.getCacheDir(), "cast/thumbnails").listFiles();
        // A missing directory counts as zero thumbnails, so the assertion fails rather than
        // throwing.
        assertEquals("the video's thumbnail", 1, thumbnails == null ? 0 : thumbnails.length);
    }

    /** The video's thumbnail is read through a descriptor of the file, which is closed again. */
    @Test
    public void videoThumbnailClosesTheFileItOpened() throws Exception {
        // The list is static and shared by all tests, so it is cleared before this one.
        CastTesting.PickedFiles.opened.clear();
        cast.pick(R.id.gallery_container_view, CastTesting.tempFile("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        assertNotNull(cast.awaitLine("CAST VIDEO "));
        AppTesting.settle(500);
        assertFalse("no descriptor opened", CastTesting.PickedFiles.opened.isEmpty());
        for (ParcelFileDescriptor pfd : CastTesting.PickedFiles.opened) {
            // valid() turns false once the descriptor is closed.
            assertFalse("descriptor left open", pfd.getFileDescriptor().valid());
        }
    }

    /** While a photo shows, Add items is there; an added video comes with the duration its provider reports. */
    @Test
    public void galleryAddsAVideoWithItsDurationWhileAPhotoShows() throws Exception {
        cast.pick(R.id.gallery_container_view, CastTesting.photo("red.png", Color.RED));
        assertNotNull("box got no image: " + cast.received(), cast.awaitLine("CAST IMAGE "));

        cast.pick(R.id.addItemsView, CastTesting.tempFile("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        RecyclerView grid = cast.current().requireView().findViewById(R.id.recyclerView);
        AppTesting.settle(200);
        // "00:08" comes from the 8000 ms duration PickedFiles reports for .mp4 paths.
        assertNotNull("added video shows no duration", AppTesting.findText(grid.findViewHolderForAdapterPosition(1).itemView, "00:08"));
    }

    @Test
    public void firstTapClearsItsRedDotAndStartsOnePicker() throws Exception {
        // The slideshow tap opens its picker; the files tap follows while that picker is still
        // pending.
        AppTesting.tap(cast.activity.findViewById(R.id.slideshow_container_view));
        AppTesting.tap(cast.activity.findViewById(R.id.files_container_view));
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(cast.activity);
        assertNotNull(shadow.getNextStartedActivityForResult());
        // Only one picker may start, so a second queued result would mean the files tap launched
        // another.
        org.junit.Assert.assertNull("a second picker while one is open", shadow.getNextStartedActivityForResult());

        // the picker is cancelled; the cast selection shows again
        cast.activity.onFeatureSelected(app.feature.Feature.CAST);
        AppTesting.settle(300);
        // Only the tapped slideshow button loses its red dot; the other two keep theirs.
        assertEquals(View.GONE, cast.activity.findViewById(R.id.slideshow_red_dot).getVisibility());
        assertEquals(View.VISIBLE, cast.activity.findViewById(R.id.gallery_red_dot).getVisibility());
        assertEquals(View.VISIBLE, cast.activity.findViewById(R.id.files_red_dot).getVisibility());
    }
}
