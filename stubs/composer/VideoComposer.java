// Stand-in for the video composer's settings, as TaskDispatcher kind 21 reads them.
package composer;

import android.opengl.EGLContext;
import android.util.Size;

import java.util.concurrent.ExecutorService;

import callbacks.ComposeListener;
import filters.DefaultFilter;
import logging.TranscodeLogger;
import packs.FileSource;

/** Stand-in for the video composer's settings, as TaskDispatcher kind 21 reads them. */
public class VideoComposer {
    public TranscodeLogger logger;
    public ComposerEngine engine;
    public FileSource source;
    public String destPath;
    public DefaultFilter filter;
    public int fillMode;
    public Size outputResolution;
    public float timeScale = 1f;
    public EGLContext eglContext;
    public int bitrate = -1;
    public Object renderOption;
    public ComposeListener listener;
    public ExecutorService executor;

    public static void notifyFailed(VideoComposer composer, Exception exception) {
        android.util.Log.e("VideoComposer", "compose failed", exception);
    }
}
