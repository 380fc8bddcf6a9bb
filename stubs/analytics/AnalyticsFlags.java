// Stand-in for Analytics' feature flag names.
package analytics;

/** Stand-in for Analytics' feature flag names. */
public final class AnalyticsFlags {
    public static final String LOG_BACKGROUND_TIMESTAMP = "log_background_timestamp";

    private AnalyticsFlags() {
    }
}
