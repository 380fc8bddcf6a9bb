// Stand-in for Crashlytics' BreadcrumbSource-side analytics event receiver.
package app.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' BreadcrumbSource-side analytics event receiver. */
public interface AnalyticsListener {
    void onEvent(String name, Bundle params);
}
