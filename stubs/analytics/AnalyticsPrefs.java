// Stand-in for Analytics' stored state (the backgrounded flag).
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Analytics' stored state (the backgrounded flag). */
public class AnalyticsPrefs {
    public final AtomicBoolean backgrounded = new AtomicBoolean();
}
