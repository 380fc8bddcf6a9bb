package action;

/**
 * An action a screen makes for the box (a key, a touchpad gesture, typed text, an app to open);
 * the host activity dispatches it to the connection.
 */
public abstract class UiAction {
}
