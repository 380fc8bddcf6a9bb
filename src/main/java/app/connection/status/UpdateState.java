package app.connection.status;

/**
 * A state of the connection screen (ConnectViewModel.stateLiveData), shown by ConnectionActivity.
 */
public abstract class UpdateState {
}
