package app.video;

import slideshow.ProgressListener;

public final class EncodingSession {
    public VideoEncoder videoEncoder;
    public FrameMuxer frameMuxer;
    public ProgressListener progress;
    /**
     * 127 sets every default bit, so all the zero arguments are replaced.
     */
    public SlideshowConfig config = new SlideshowConfig(0, 0, 0.0F, 0, 0, 0, 127);
    public boolean finished;

    /**
     * The final drain in release writes the frames still in the codec up to its end of stream;
     * the muxer is stopped after it.
     */
    public final void stop() {
        finished = true;
        if(videoEncoder != null)
            videoEncoder.release();
        if(videoEncoder != null)
            videoEncoder.endOfStream = true;
        if(videoEncoder != null)
            videoEncoder.stopMuxer();
    }
}
