/*
 * Wraps an MPEG-4 MediaMuxer together with the per-frame time step and the track and frame
 * counters that VideoEncoder.drainEncoder reads and updates.
 */
package app.video;

import android.media.MediaMuxer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FrameMuxer {
    public final MediaMuxer muxer;

    public int trackIndex;

    public int frameIndex;

    public boolean started;

    public final long frameDurationUs;

    public FrameMuxer(String outputPath, float framesPerSecond) throws IOException {
        long oneSecondInMicroseconds = TimeUnit.SECONDS.toMicros(1L);
        // For example, 15 frames per second gives 1,000,000 / 15 = 66666.67, truncated to 66666 µs
        // per frame.
        this.frameDurationUs = (long) ((float) oneSecondInMicroseconds / framesPerSecond);
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
