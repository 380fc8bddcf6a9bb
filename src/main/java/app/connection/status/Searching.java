/*
 * Memberless ConnectProgress state, exposed through one shared INSTANCE field.
 */
package app.connection.status;

public final class Searching extends ConnectProgress {
    public static final Searching INSTANCE = new Searching();
}
