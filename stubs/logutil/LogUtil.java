// Stand-in for a library log helper: errors to logcat.
package logutil;

import android.util.Log;

/** Stand-in for a library log helper: errors to logcat. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
