// Stand-in for Play Billing's event builder: the event is the three values.
package eventutil;

/** Stand-in for Play Billing's event builder: the event is the three values. */
public final class EventFactory {
    private EventFactory() {
    }

    public static Object create(int type, int operation, Object result) {
        return new Object[]{type, operation, result};
    }
}
