// Stand-in for Analytics' event logger.
package analytics;

import android.os.Bundle;

/** Stand-in for Analytics' event logger. */
public interface EventRecorder {
    void logEvent(String origin, String name, Bundle params, long timestampMillis);
}
