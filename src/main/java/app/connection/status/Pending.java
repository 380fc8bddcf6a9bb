package app.connection.status;

/**
 * A screen state that waits for something and shows nothing yet.
 */
public abstract class Pending extends UpdateState {
}
