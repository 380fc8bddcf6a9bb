/*
 * A single shared Pending state that marks where the connection screen starts.
 */
package status;

import app.connection.status.Pending;

/**
 * The connection screen's first state, before any work has started.
 */
public final class InitialState extends Pending {
    public static final InitialState INSTANCE = new InitialState();
}
