package app.connect.ui;

/**
 * The screen a ConnectViewModel works for (ConnectionActivity); connectJob reads it as the view.
 */
public interface ActivityRef {
}
