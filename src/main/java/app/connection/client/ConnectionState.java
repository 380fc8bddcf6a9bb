/*
 * The three states of the cast client as screens read them.
 */
package app.connection.client;

/**
 * The cast client's state as the cast screens (BaseFragment) see it.
 */
public enum ConnectionState {
    PENDING, NO_CLIENT, READY
}
