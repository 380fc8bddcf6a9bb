/*
 * Abstract ConnectOutcome subtype that adds no fields or methods.
 */
package app.connection.status;

public abstract class DisconnectResult extends ConnectOutcome {
}
