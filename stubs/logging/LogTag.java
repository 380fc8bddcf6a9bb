// Stand-in for the IR library's logger (com.obd.infrared log.Logger / LogToConsole): writes to logcat under its tag.
package logging;

import android.util.Log;

public class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void log(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
