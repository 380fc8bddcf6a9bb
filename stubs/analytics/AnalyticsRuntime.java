// Stand-in for Analytics' runtime: its log, prefs, config and event recorder.
package analytics;

/** Stand-in for Analytics' runtime: its log, prefs, config and event recorder. */
public class AnalyticsRuntime {
    public AnalyticsLog log;
    public AnalyticsPrefs prefs;
    public Config config;
    public EventRecorder events;

    public static void requireLog(AnalyticsLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }

    public static void requirePrefs(AnalyticsPrefs prefs) {
        if (prefs == null) throw new IllegalStateException("Component not created");
    }

    public static void requireRecorder(EventRecorder recorder) {
        if (recorder == null) throw new IllegalStateException("Component not created");
    }

    public interface Config {
        boolean isAutoTrackingDisabled();

        boolean isFlagEnabled(String appId, Object flag);
    }
}
