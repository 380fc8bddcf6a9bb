/*
 * Memberless ConnectOutcome state, exposed through one shared INSTANCE field.
 */
package app.connection.status;

public final class Disconnected extends ConnectOutcome {
    public static final Disconnected INSTANCE = new Disconnected();
}
