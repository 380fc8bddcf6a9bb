// Stand-in for Firebase Analytics' measurement API interface (the scion side).
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Analytics' measurement API interface (the scion side). */
public interface AppMeasurementApi {
    List getConditionalUserProperties(String origin, String name);

    void setConditionalUserProperty(Bundle bundle, String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setDefaultEventParameters(Bundle parameters);

    void logEvent(Bundle params, String origin, String name);

    int getMaxUserProperties(String origin);

    long generateEventId();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void setUserId(String id);

    void resetAnalyticsData(String reason);
}
