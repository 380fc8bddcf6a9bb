/*
 * Abstract UpdateState subtype that adds no members of its own.
 */
package app.connection.status;

public abstract class ConnectionState extends UpdateState {
}
