package app.connection.status;

/**
 * A screen state for work that is queued and shows nothing yet.
 */
public abstract class Queued extends UpdateState {
}
