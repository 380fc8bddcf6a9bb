// Stand-in for Play Billing's logger of billing events.
package events;

/** Stand-in for Play Billing's logger of billing events. */
public interface EventSink {
    void log(Object event);
}
