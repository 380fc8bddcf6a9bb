// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: sends one analytics event.
package crash;

import android.os.Bundle;

/** Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: sends one analytics event. */
public interface OriginEventLogger {
    void sendEvent(Bundle params);
}
