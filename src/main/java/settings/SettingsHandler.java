package settings;

/**
 * Gives the remove-ads touch action the screen that shows the settings list.
 */
public interface SettingsHandler {
    Object getHost();
}
