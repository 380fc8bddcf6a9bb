package app.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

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

import java.nio.ByteBuffer;

import app.cast.CastTesting;
import app.video.ShadowSurfaceEncoder;
import c9.SlideshowCastFragment;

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
    public void twoPhotosBecomeAnMp4CastToTheBox() throws Exception {
        cast.pick(R.id.slideshow_container_view, CastTesting.photo("red.png", Color.RED), CastTesting.photo("blue.png", Color.BLUE));
        assertTrue("slideshow not shown: " + cast.current(), cast.current() instanceof SlideshowFragment);
        SlideshowFragment slideshow = (SlideshowFragment) cast.current();

        // medium resolution: 640x480 at 4 frames a second; the seek bar's default is 5 seconds a photo
        slideshow.getBinding().resolutionBtn.performClick();
        AppTesting.settle(300);
        RecyclerView rows = slideshow.dialogHolder.getShownDialog().findViewById(R.id.itemsRv);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTesting.tap(slideshow.getBinding().castBtn);
        AppTesting.settle(300);
        assertTrue("video screen not shown: " + cast.current(), cast.current() instanceof SlideshowCastFragment);

        String line = cast.awaitLine("CAST SLIDESHOW ");
        assertNotNull("box got no slideshow: " + cast.received(), line);
        byte[] video = CastTesting.fetch(line.substring("CAST SLIDESHOW ".length()));
        DemuxerTrackMeta track = MP4Demuxer.createMP4Demuxer(new ByteBufferSeekableByteChannel(ByteBuffer.wrap(video), video.length))
                .getVideoTrack().getMeta();
        assertEquals(2 * 4 * 5, track.getTotalFrames());
        assertEquals(10.0, track.getTotalDuration(), 0.01);
        assertEquals(640, track.getVideoCodecMeta().getSize().getWidth());
    }
}
