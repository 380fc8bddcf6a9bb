package app.connection.status;

/**
 * What a connection attempt came to, as the smart remote's host reports it.
 */
public abstract class ConnectOutcome {
}
