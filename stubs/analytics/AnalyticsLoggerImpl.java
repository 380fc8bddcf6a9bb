// Stand-in for Firebase's AnalyticsConnectorImpl: events go to logcat.
package analytics;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase's AnalyticsConnectorImpl: events go to logcat. */
public class AnalyticsLoggerImpl implements AnalyticsLogger {
    public void logEvent(Bundle params, String origin, String name) {
        // Only writes to logcat; Firebase's AnalyticsConnectorImpl passes the event on to
        // Analytics.
        Log.d("Analytics", "event " + name + " (" + origin + ") " + params);
    }
}
