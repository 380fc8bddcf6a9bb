// Stand-in for Play Core's format-string logger: errors to logcat.
package app.dispatch;

import android.util.Log;

/** Stand-in for Play Core's format-string logger: errors to logcat. */
public final class FormatLogger {
    public final String tag;

    public FormatLogger(String tag) {
        this.tag = tag;
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
