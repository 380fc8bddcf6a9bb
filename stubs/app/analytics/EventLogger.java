// Stand-in for Crashlytics' AnalyticsEventLogger.
package app.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger. */
public interface EventLogger {
    void sendAppExceptionEvent(Bundle data);
}
