// Stand-in for Analytics' activity-lifecycle session tracker (its owner).
package lifecycle;

/** Stand-in for Analytics' activity-lifecycle session tracker (its owner). */
public class SessionTracker {
    public Object owner;
}
