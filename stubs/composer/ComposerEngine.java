// Stand-in for the video composer's engine (re-encoding is not done here).
package composer;

import android.opengl.EGLContext;
import android.util.Size;

import filters.DefaultFilter;
import logging.TranscodeLogger;
import packs.FileSource;

/** Stand-in for the video composer's engine (re-encoding is not done here). */
public class ComposerEngine {
    public final TranscodeLogger logger;
    public Object progressListener;
    public volatile boolean canceled;

    public ComposerEngine(TranscodeLogger logger) {
        this.logger = logger;
    }

    public void compose(FileSource source, String destPath, Size outputResolution, DefaultFilter filter, int bitrate, int rotation, Size inputResolution, int fillMode, float timeScale, Object renderOption, EGLContext eglContext) throws Exception {
        throw new UnsupportedOperationException("video composing is not available");
    }
}
