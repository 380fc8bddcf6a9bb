// Stand-in for Firebase's AnalyticsConnector (remote config personalization logs through it).
package analytics;

/** Stand-in for Firebase's AnalyticsConnector (remote config personalization logs through it). */
public interface AnalyticsLogger {
}
