/*
 * Interface that adds no members to SessionListener.
 */
package settings;

import session.SessionListener;

public interface SettingsEventListener extends SessionListener {
}
