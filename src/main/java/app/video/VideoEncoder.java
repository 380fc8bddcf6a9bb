/*
 * Encodes a still bitmap into video frames and feeds the encoded output to an MP4 muxer.
 * renderFrames draws the bitmap centered onto the codec's input surface once per frame, updates
 * the shared RenderProgress, and calls drainEncoder every few frames. drainEncoder pulls encoded
 * buffers from the codec, starts the muxer when the output format arrives, stamps each sample with
 * a time based on its frame index, and writes it. release runs a final end-of-stream drain and
 * then frees the codec and surface. stopMuxer stops and releases the muxer. The codec, surface,
 * muxer, session and progress fields are public and are not assigned in this file.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.view.Surface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.nio.ByteBuffer;

import kotlinx.coroutines.Dispatchers;

import slideshow.ProgressListener;
import slideshow.ProgressUpdate;
import slideshow.SlideshowScreen;

import support.Checks;

public final class VideoEncoder {
    public final SlideshowConfig config;

    public VideoEncoder(SlideshowConfig config) {
        this.config = config;
    }

    public MediaCodec codec;
    /**
     * One BufferInfo is reused across every dequeue; the codec fills it each time an output buffer
     * is returned.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public Surface surface;
    public FrameMuxer frameMuxer;
    /**
     * drainEncoder only loops while this is false; otherwise it ends through one of its return
     * paths.
     */
    public boolean endOfStream;
    public EncodingSession session;
    /**
     * renderFrames drains the encoder after every fourth frame, so output does not build up inside
     * the codec.
     */
    public final int drainInterval = 4;
    public RenderProgress renderProgress;

    public final void renderFrames(Bitmap bitmap) {
        System.out.println("Seconds for each frame: " + config.secondsForEachImage);
        System.out.println("N: " + drainInterval);
        int frameNumber = 0;
        // For example, 15 fps × 5 seconds gives 75 frames per image; a fractional product is
        // truncated by the int cast.
        int totalFrames = (int) (config.framesPerSecond * config.secondsForEachImage);
        System.out.println("total frames: " + totalFrames);

        for (int i = 0; i < totalFrames; i++) {
            Canvas canvas = null;

            // lockHardwareCanvas is used from API 24 (N) on; older versions lock the whole surface
            // in software with lockCanvas(null).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (surface != null) {
                    canvas = surface.lockHardwareCanvas();
                }
            } else {
                if (surface != null) {
                    canvas = surface.lockCanvas(null);
                }
            }

            // Throws if surface is null, because no canvas could be locked.
            Checks.checkNotNull(canvas);

            // Opaque black clears the previous frame.
            canvas.drawColor(Color.BLACK);
            // Centers the bitmap. For example, a 1280-wide canvas and a 1000-wide bitmap give a
            // left edge of 140; a bitmap larger than the canvas gets a negative offset and is
            // cropped on both sides.
            canvas.drawBitmap(
                    bitmap,
                    (canvas.getWidth() - bitmap.getWidth()) / 2f,
                    ((canvas.getHeight() - bitmap.getHeight()) / 2f),
                    null);

            // renderedFrames is never reset here, so it keeps counting across calls. Progress is
            // measured against RenderProgress.totalFrames, not this call's local total.
            if (renderProgress != null)
                renderProgress.renderedFrames += 1;
            if (surface != null)
                surface.unlockCanvasAndPost(canvas);

            if (renderProgress != null) {
                ProgressListener listener = renderProgress.listener;
                if (listener != null) {
                    long frameCount = renderProgress.totalFrames;
                    float progress;
                    // For example, 30 rendered of 150 total gives 0.2. A total of zero reports 0
                    // instead of dividing by zero.
                    if (frameCount > 0L) {
                        progress = (float) renderProgress.renderedFrames / frameCount;
                    } else {
                        progress = 0.0F;
                    }
                    System.out.println(progress);
                    // Capped at 1 in case more frames are rendered than totalFrames says.
                    if (progress >= 1.0F) {
                        progress = 1.0F;
                    }
                    SlideshowScreen screen = listener.screen;
                    // only publish progress that moved forward
                    if (progress > screen.progress + 0.0F) {
                        screen.progress = progress;
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(screen);
                        // The screen's stored progress is updated here on the rendering thread,
                        // and the UI update is launched on the main dispatcher in the screen's
                        // lifecycle scope.
                        Checks.launch(lifecycleScope, Dispatchers.getMain(), new ProgressUpdate(progress, screen, null), 2);
                    }
                }
            }

            // The post-increment tests the value before increasing it, so drains happen at frames
            // 0, 4, 8 and so on. That is 19 drains for 75 frames.
            if (frameNumber++ % drainInterval == 0)
                drainEncoder(false);
        }

    }

    /**
     * With isEndOfStream false it returns as soon as the codec has no output ready. With true it
     * first signals end of input and then keeps polling until a buffer carries the end-of-stream
     * flag. A null codec makes it do nothing.
     */
    public final void drainEncoder(boolean isEndOfStream) {
        if (codec == null) {
            return;
        }
        if (isEndOfStream) {
            codec.signalEndOfInputStream();
        }

        // Uses the buffer array API, so the array must be refetched when the codec reports the
        // buffers changed.
        ByteBuffer[] encoderOutputBuffers = this.codec.getOutputBuffers();
        while (!endOfStream) {
            System.out.println("Dranining!!");
            MediaCodec.BufferInfo bufferInfo2 = bufferInfo;
            // Waits up to 10000 µs (10 ms) for output.
            int outputBufferIndex = this.codec.dequeueOutputBuffer(bufferInfo2, 10000L);
            if (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    encoderOutputBuffers = this.codec.getOutputBuffers();
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    FrameMuxer frameMuxer = this.frameMuxer;
                    if (frameMuxer == null) {
                        Checks.throwUninitialized("frameMuxer");
                        throw null;
                    }
                    // This check reads this class's frameMuxer, while the start below acts on the
                    // session's muxer.
                    if (frameMuxer.started) {
                        throw new RuntimeException("format changed twice");
                    }

                    MediaFormat newFormat = this.codec.getOutputFormat();
                    Checks.checkExpressionNotNull(newFormat, "mediaCodec.outputFormat");

                    if (session != null) {
                        FrameMuxer bFrameMuxer = session.frameMuxer;
                        if (bFrameMuxer != null) {
                            MediaMuxer mediaMuxer = bFrameMuxer.muxer;
                            bFrameMuxer.trackIndex = mediaMuxer.addTrack(newFormat);
                            mediaMuxer.start();
                            bFrameMuxer.started = true;
                        }
                    }
                } else if (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer;
                    if (encoderOutputBuffers != null && (outputBuffer = encoderOutputBuffers[outputBufferIndex]) != null) {
                        // Codec config data is already carried in the output format, so its size
                        // is zeroed to keep it from being written as a sample.
                        if ((bufferInfo2.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            bufferInfo2.size = 0;
                        }
                        if (bufferInfo2.size != 0) {
                            FrameMuxer frameMuxer2 = frameMuxer;
                            if (frameMuxer2 == null) {
                                Checks.throwUninitialized("frameMuxer");
                                throw null;
                            }
                            if (!frameMuxer2.started) {
                                throw new RuntimeException("muxer hasn't started");
                            }

                            try {
                                // Timestamps come from the frame count, not the codec. For
                                // example, with 66666 µs per frame, the fourth sample (index 3)
                                // gets 199998 µs.
                                bufferInfo2.presentationTimeUs = frameMuxer2.frameDurationUs * frameMuxer2.frameIndex++;
                                MediaMuxer mediaMuxer2 = frameMuxer2.muxer;
                                mediaMuxer2.writeSampleData(frameMuxer2.trackIndex, outputBuffer, bufferInfo2);
                            } catch (Exception e) {
                                System.out.println("HERE99");
                                System.out.println(e.getLocalizedMessage());
                                return;
                            }
                        }
                        // Returns the buffer to the codec; false means it is not rendered to a
                        // surface.
                        this.codec.releaseOutputBuffer(outputBufferIndex, false);
                        if ((bufferInfo2.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            return;
                        }
                    } else {
                        throw new RuntimeException("encoderOutputBuffer  " + outputBufferIndex + " was null");
                    }
                }
            } else {
                // No output yet: a mid-render drain returns to drawing, while an end-of-stream
                // drain keeps waiting for the final buffer.
                if (!isEndOfStream) {
                    return;
                }
            }

        }
    }

    public final void stopMuxer() {
        FrameMuxer frameMuxer = this.frameMuxer;
        if (frameMuxer == null) {
            Checks.throwUninitialized("frameMuxer");
            throw null;
        }
        MediaMuxer mediaMuxer = frameMuxer.muxer;
        // Stopping a muxer that never started throws. That failure and any other are printed and
        // swallowed, and the muxer is released either way.
        try {
            mediaMuxer.stop();
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
            System.out.println(message);
        } finally {
            mediaMuxer.release();
        }
    }


    /**
     * Drains with end of stream first, so frames still inside the codec are written before it is
     * stopped. Any failure during drain, stop or release is printed and swallowed, which skips the
     * remaining steps.
     */
    public final void release() {

        try {
            drainEncoder(true);
            if (codec != null)
                codec.stop();
            if (codec != null)
                codec.release();
            if (surface != null)
                surface.release();
        } catch (Exception e) {
            String message = "Here! Crasehed! BITCH!";
            System.out.println(message);
            System.out.println(e);
        }
    }
}
