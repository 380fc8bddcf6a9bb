/*
 * Makes surface-fed MediaCodec encoding and MediaMuxer writing work under Robolectric. Configuring
 * the codec records the frame size. The surface from createInputSurface draws each locked canvas
 * into a bitmap of that size and, on unlockCanvasAndPost, queues the bitmap's bytes as one input
 * buffer. The codec callback converts those bytes to YUV and encodes one H.264 frame into the
 * output buffer, and ShadowMp4Muxer adds each drained sample to an MP4 video track and completes
 * the file on stop. configure must come before the first lock, and output must be drained for
 * input buffers to come free.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.scale.ColorUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric's MediaCodec has no input surface and its MediaMuxer writes raw samples. With these
 * shadows an encoder's input surface hands each posted frame to the codec, which encodes it as
 * H.264 (jcodec), and the muxer writes a real MP4 (jcodec).
 */
@Implements(MediaCodec.class)
public class ShadowSurfaceEncoder extends ShadowMediaCodec {
    /**
     * 4 << 20 is 4 194 304 bytes per input and output buffer. A 640x480 frame at 4 bytes a pixel
     * needs 1 228 800, and 1024x1024 fills the buffer exactly.
     */
    private static final int BUFFER_SIZE = 4 << 20;

    /**
     * Set by onConfigured and read by both lockHardwareCanvas and encode.
     */
    private int width;
    private int height;
    /**
     * One encoder and one scratch buffer per codec, reused for every frame.
     */
    private final H264Encoder h264 = H264Encoder.createH264Encoder();
    private final ByteBuffer encoded = ByteBuffer.allocate(BUFFER_SIZE);

    @Implementation
    @Override
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        // The config is registered under this codec's name before the parent constructor runs, so
        // the Robolectric codec created for that name uses this callback.
        ShadowMediaCodec.addEncoder(name, new CodecConfig(BUFFER_SIZE, BUFFER_SIZE, new CodecConfig.Codec() {
            @Override
            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                width = format.getInteger(MediaFormat.KEY_WIDTH);
                height = format.getInteger(MediaFormat.KEY_HEIGHT);
            }

            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                // The end-of-stream buffer from signalEndOfInputStream is empty, so it produces no
                // frame.
                if (in.hasRemaining()) {
                    encode(in, out);
                }
            }
        }));
        super.__constructor__(name, nameIsType, encoder);
    }

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface();
        ((ShadowInputSurface) Shadow.extract(surface)).codec = this;
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(null, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    /** The surface's frame (ARGB) goes in as one input buffer. */
    private void queue(Bitmap frame, int flags) {
        // Waits up to 5 s, 5 000 000 us, for a free input buffer.
        int index = native_dequeueInputBuffer(TimeUnit.SECONDS.toMicros(5));
        if (index < 0) {
            throw new IllegalStateException("no input buffer: the encoder's output is not drained");
        }
        ByteBuffer input = getBuffer(true, index);
        // clear sets the position to 0, so the pixels are copied from the start and the position
        // afterwards equals the number of bytes queued.
        input.clear();
        if (frame != null) {
            frame.copyPixelsToBuffer(input);
        }
        // The presentation time is the current monotonic clock in microseconds, not a count of
        // frames.
        native_queueInputBuffer(index, 0, input.position(), TimeUnit.NANOSECONDS.toMicros(System.nanoTime()), flags);
    }

    private void encode(ByteBuffer argb, ByteBuffer out) {
        // Reads exactly width x height x 4 bytes and skips the fourth (alpha) byte of each pixel.
        Picture rgb = Picture.create(width, height, ColorSpace.RGB);
        byte[] plane = rgb.getPlaneData(0);
        for (int i = 0; i < width * height; i++) {
            // copyPixelsToBuffer writes RGBA bytes; jcodec keeps samples as value - 128
            plane[i * 3] = (byte) ((argb.get() & 0xff) - 128);
            plane[i * 3 + 1] = (byte) ((argb.get() & 0xff) - 128);
            plane[i * 3 + 2] = (byte) ((argb.get() & 0xff) - 128);
            argb.get();
        }
        Picture yuv = Picture.create(width, height, ColorSpace.YUV420J);
        // Converts to full-range YUV 4:2:0, the colour space the muxer declares for its track.
        ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J).transform(rgb, yuv);
        // encodeFrame writes into this scratch buffer, and the resulting packet's bytes are then
        // copied into the codec's output buffer.
        encoded.clear();
        out.put(h264.encodeFrame(yuv, encoded).getData());
    }

    /** A codec's input surface: its canvas draws into a frame of the configured size, posted to the codec. */
    @Implements(Surface.class)
    public static class ShadowInputSurface extends ShadowSurface {
        private ShadowSurfaceEncoder codec;
        private Bitmap frame;

        @Implementation
        @Override
        protected Canvas lockHardwareCanvas() {
            if (codec == null) {
                return super.lockHardwareCanvas();
            }
            // A fresh bitmap of the configured size is made for every frame; width and height stay
            // 0 until configure runs.
            frame = Bitmap.createBitmap(codec.width, codec.height, Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Implementation
        @Override
        protected void unlockCanvasAndPost(Canvas canvas) {
            if (codec == null) {
                super.unlockCanvasAndPost(canvas);
                return;
            }
            // queue can block up to 5 s for an input buffer; the frame is then dropped so the next
            // lock starts a new bitmap.
            codec.queue(frame, 0);
            frame = null;
        }
    }

    /** MediaMuxer writing its one video track's samples into an MP4 at the muxer's path. */
    @Implements(MediaMuxer.class)
    public static class ShadowMp4Muxer {
        /**
         * Only the path is kept at construction; the file is opened when the track is added.
         */
        private String path;
        private FileChannelWrapper channel;
        private org.jcodec.containers.mp4.muxer.MP4Muxer mp4;
        private MuxerTrack track;
        private long frameDurationUs;
        private int frames;
        private boolean started;

        @Implementation
        protected void __constructor__(String path, int format) {
            this.path = path;
        }

        @Implementation
        protected int addTrack(MediaFormat format) throws IOException {
            // Only one video track is allowed, added before start. Its index is always 0, and
            // writeSampleData ignores the index it receives.
            if (started || track != null) {
                throw new IllegalStateException("a track added after start, or a second one");
            }
            channel = NIOUtils.writableChannel(new File(path));
            mp4 = org.jcodec.containers.mp4.muxer.MP4Muxer.createMP4MuxerToChannel(channel);
            int width = format.getInteger(MediaFormat.KEY_WIDTH);
            int height = format.getInteger(MediaFormat.KEY_HEIGHT);
            track = mp4.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(new Size(width, height), ColorSpace.YUV420J));
            // Frame duration comes from KEY_FRAME_RATE: at 4 frames a second, 1 000 000 / 4 = 250
            // 000 us.
            frameDurationUs = (long) (TimeUnit.SECONDS.toMicros(1) / format.getNumber(MediaFormat.KEY_FRAME_RATE).floatValue());
            return 0;
        }

        @Implementation
        protected void start() {
            if (track == null) {
                throw new IllegalStateException("no track");
            }
            started = true;
        }

        @Implementation
        protected void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) throws IOException {
            if (!started) {
                throw new IllegalStateException("muxer not started");
            }
            ByteBuffer sample = ByteBuffer.allocate(info.size);
            // Copies through a duplicate limited to offset..offset+size, so the caller's buffer
            // keeps its own position and limit.
            ByteBuffer source = data.duplicate();
            source.limit(info.offset + info.size).position(info.offset);
            sample.put(source).flip();
            // A timescale of 1 000 000 keeps presentationTimeUs in microseconds, and frames
            // numbers the packets from 0.
            track.addFrame(Packet.createPacket(sample, info.presentationTimeUs, (int) TimeUnit.SECONDS.toMicros(1), frameDurationUs, frames++, Packet.FrameType.UNKNOWN, null));
        }

        @Implementation
        protected void stop() throws IOException {
            if (!started) {
                throw new IllegalStateException("muxer not started");
            }
            started = false;
            // The MP4 is finished before its channel closes.
            mp4.finish();
            channel.close();
        }

        @Implementation
        protected void release() throws IOException {
            // Closes the channel if a track ever opened it, even when stop has already closed it.
            if (channel != null) {
                channel.close();
            }
        }
    }
}
