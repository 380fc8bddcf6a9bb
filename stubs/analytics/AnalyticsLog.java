// Stand-in for Analytics' log, with a verbose and a debug channel to logcat.
package analytics;

import android.util.Log;

/** Stand-in for Analytics' log, with a verbose and a debug channel to logcat. */
public class AnalyticsLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Analytics", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "Analytics", message + " " + value);
        }
    }
}
