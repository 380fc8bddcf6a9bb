package app.connection.status;

/**
 * The connection work is done; the screen finishes the connection as for Idle.
 */
public final class Completed extends UpdateState {
}
