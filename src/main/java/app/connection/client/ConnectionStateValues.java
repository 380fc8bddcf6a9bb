/*
 * Static aliases of the ConnectionState constants; each field is the very same enum instance, so
 * identity comparison with either name holds.
 */
package app.connection.client;

/**
 * The cast client's states under the names the status observer compares with.
 */
public final class ConnectionStateValues {
    public static final ConnectionState PENDING = ConnectionState.PENDING;
    public static final ConnectionState NO_CLIENT = ConnectionState.NO_CLIENT;
    public static final ConnectionState READY = ConnectionState.READY;

    private ConnectionStateValues() {
    }
}
