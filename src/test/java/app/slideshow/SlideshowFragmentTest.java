/*
 * Exercises the slideshow screen through the cast harness. Photos are picked into the slideshow
 * container, the SlideshowFragment's buttons open dialogs held by its dialogHolder, and rows in
 * those dialogs are clicked to choose music or a resolution. Casting switches to
 * SlideshowCastFragment, which builds an MP4 through the ShadowSurfaceEncoder shadows and sends
 * its address to the box as a "CAST SLIDESHOW " line. openResolutions is the shared starting point
 * for the tests that need the resolution dialog open.
 */
package app.slideshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Size;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.AppTesting;
import com.bravovik.remoteforhathway.R;

import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

import app.cast.CastTesting;
import app.video.ShadowSurfaceEncoder;
import adload.AppUtilsKt;
import slideshow.SlideshowCastFragment;
import resolution.ResolutionItem;
import tracks.Track;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSurfaceEncoder.class, ShadowSurfaceEncoder.ShadowInputSurface.class, ShadowSurfaceEncoder.ShadowMp4Muxer.class})
public class SlideshowFragmentTest {
    private CastTesting cast;

    @Before
    public void setUp() throws Exception {
        AppTesting.freshStart();
        cast = CastTesting.openCast();
    }

    @After
    public void tearDown() {
        cast.close();
    }

    @Test
    public void musicListComesFromStorageAndATappedTrackPlays() throws Exception {
        // One red photo is enough to open the slideshow screen.
        cast.pick(R.id.slideshow_container_view, CastTesting.photo("red.png", Color.RED));
        SlideshowFragment slideshow = (SlideshowFragment) cast.current();

        AppTesting.tap(slideshow.getBinding().musicBtn);
        AppTesting.settle(500);
        RecyclerView rows = slideshow.dialogHolder.getShownDialog().findViewById(R.id.itemsRv);
        assertEquals(View.VISIBLE, rows.getVisibility());
        List<Track> tracks = slideshow.getController().getMusicChoice().getItems().getItems();
        // The music list must have one track per file in the stub storage folder, so adding a file
        // there changes the expected count.
        assertEquals(new File("stubs/storage/slideshow/music").list().length, tracks.size());

        String name = tracks.get(0).getName();
        // The tapped track is expected as a copy under cast/music in the cache dir, named after
        // the track.
        File cached = new File(cast.activity.getCacheDir(), "cast/music/" + name);
        // Registering an 8000 ms media info for the cached path gives Robolectric's MediaPlayer
        // shadow data for that file, so it can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTesting.settle(500);
        // The cached copy must match the stored track byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/storage/slideshow/music", name).toPath()), Files.readAllBytes(cached.toPath()));
        assertTrue("the tapped track does not play", slideshow.getController().isPlaying());

        // the playing track's bar leaves the controls free: Resolution opens its dialog
        if (slideshow.dialogHolder.getShownDialog() != null) {
            // Any dialog still open is dismissed, so the Resolution tap that follows opens its own
            // dialog.
            slideshow.dialogHolder.getShownDialog().dismiss();
        }
        AppTesting.settle(500);
        AppTesting.tap(slideshow.getBinding().resolutionBtn);
        AppTesting.settle(300);
        assertNotNull(AppTesting.findText(slideshow.dialogHolder.getShownDialog(), cast.activity.getString(R.string.select_resolution)));
    }

    /** Leaving the app on the video screen writes its state, the chosen resolution with it, into a parcel. */
    @Test
    public void videoScreenStateIsWrittenWhenTheAppIsLeft() throws Exception {
        SlideshowFragment slideshow = openResolutions();
        ((RecyclerView) slideshow.dialogHolder.getShownDialog().findViewById(R.id.itemsRv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTesting.tap(slideshow.getBinding().castBtn);
        AppTesting.settle(300);
        assertTrue("video screen not shown: " + cast.current(), cast.current() instanceof SlideshowCastFragment);

        Bundle state = new Bundle();
        // Pausing and stopping the activity before saveInstanceState follows the same order as the
        // app being left.
        cast.controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // The test passes when the bundle can be written into a parcel without throwing; the
        // parcel is then recycled unread.
        parcel.writeBundle(state);
        parcel.recycle();
    }

    /** A chosen resolution put in a bundle comes back with its size. */
    @Test
    public void chosenResolutionGoesThroughABundle() throws Exception {
        SlideshowFragment slideshow = openResolutions();
        ((RecyclerView) slideshow.dialogHolder.getShownDialog().findViewById(R.id.itemsRv)).findViewHolderForAdapterPosition(0).itemView.performClick();

        Bundle state = new Bundle();
        // The selection is stored as a Serializable, so ResolutionItem must survive Java
        // serialization.
        state.putSerializable("resolution", slideshow.getSelectedResolution());
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Writing leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        // The test class's class loader is passed so that ResolutionItem can be found when the
        // bundle is read back.
        Bundle back = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // Row 0 of the resolution dialog is the 640x480 choice.
        assertEquals(new Size(640, 480), ((ResolutionItem) back.getSerializable("resolution")).size);
    }

    /** With the navigation bar at the side, the dialog dragged by its handle reaches up to the finger. */
    @Test
    public void draggedDialogFollowsTheFingerWithTheBarAtTheSide() throws Exception {
        SlideshowFragment slideshow = openResolutions();
        View handle = slideshow.dialogHolder.getShownDialog().findViewById(R.id.dragHandle);
        Display display = cast.activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Making the real display 100 px wider than the app area leaves room at the side, where
        // the navigation bar is placed.
        shadowOf(display).setRealWidth(size.x + 100);

        long now = SystemClock.uptimeMillis();
        // The move's y is 200 less than AppUtilsKt.getPrimaryIntValue(), and the handle's parent
        // is then expected to be 200 px high.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10f, AppUtilsKt.getPrimaryIntValue() - 200, 0));
        assertEquals(200, ((View) handle.getParent()).getLayoutParams().height);
    }

    @Test
    public void twoPhotosBecomeAnMp4CastToTheBox() throws Exception {
        // A red photo and a blue photo give two images for the video.
        cast.pick(R.id.slideshow_container_view, CastTesting.photo("red.png", Color.RED), CastTesting.photo("blue.png", Color.BLUE));
        assertTrue("slideshow not shown: " + cast.current(), cast.current() instanceof SlideshowFragment);
        SlideshowFragment slideshow = (SlideshowFragment) cast.current();

        // medium resolution: 640x480 at 4 frames a second; the seek bar's default is 5 seconds a photo
        AppTesting.tap(slideshow.getBinding().resolutionBtn);
        AppTesting.settle(300);
        RecyclerView rows = slideshow.dialogHolder.getShownDialog().findViewById(R.id.itemsRv);
        // Row 0 is 640x480, the size chosenResolutionGoesThroughABundle also asserts.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTesting.tap(slideshow.getBinding().castBtn);
        AppTesting.settle(300);
        assertTrue("video screen not shown: " + cast.current(), cast.current() instanceof SlideshowCastFragment);

        // the video is made on a background thread: wait in real time, running what is due on the main thread
        String line = null;
        // Gives up after 60 s of wall-clock time; each round sleeps 50 ms for the background
        // thread, runs the main looper's due tasks, then looks for the cast line.
        for (long end = System.currentTimeMillis() + 60_000; line == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            line = cast.received().stream().filter(l -> l.startsWith("CAST SLIDESHOW ")).findFirst().orElse(null);
        }
        assertNotNull("box got no slideshow: " + cast.received(), line);
        // The text after the prefix is the address the video is fetched from.
        byte[] video = CastTesting.fetch(line.substring("CAST SLIDESHOW ".length()));
        DemuxerTrackMeta track = MP4Demuxer.createMP4Demuxer(new ByteBufferSeekableByteChannel(ByteBuffer.wrap(video), video.length))
                .getVideoTrack().getMeta();
        // 2 photos x 4 frames a second x 5 seconds each gives 40 frames, and 40 frames of 250 000
        // us each make 10.0 s.
        assertEquals(2 * 4 * 5, track.getTotalFrames());
        assertEquals(10.0, track.getTotalDuration(), 0.01);
        // The encoded width must equal the chosen resolution's width.
        assertEquals(640, track.getVideoCodecMeta().getSize().getWidth());
    }

    /** Opens the slideshow with one photo and its resolution dialog. */
    private SlideshowFragment openResolutions() throws Exception {
        cast.pick(R.id.slideshow_container_view, CastTesting.photo("red.png", Color.RED));
        SlideshowFragment slideshow = (SlideshowFragment) cast.current();
        AppTesting.tap(slideshow.getBinding().resolutionBtn);
        AppTesting.settle(300);
        return slideshow;
    }
}
