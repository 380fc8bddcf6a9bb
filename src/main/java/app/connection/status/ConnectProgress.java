package app.connection.status;

/**
 * A step of the box connection's own life (BoxConnection.status): starting, connected, disconnected.
 */
public abstract class ConnectProgress {
}
