// Stand-in for Analytics' "app went to the background" work item.
package analytics;

import lifecycle.SessionTracker;

/** Stand-in for Analytics' "app went to the background" work item. */
public class BackgroundEvent {
    public SessionTracker tracker;
    public long timestampMillis;
    public long elapsedRealtime;
}
