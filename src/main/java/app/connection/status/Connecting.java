/*
 * Memberless ConnectProgress state, exposed through one shared INSTANCE field.
 */
package app.connection.status;

public final class Connecting extends ConnectProgress {
    public static final Connecting INSTANCE = new Connecting();
}
