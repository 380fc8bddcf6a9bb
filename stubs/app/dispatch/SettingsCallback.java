// Stand-in for the listener-registry owner BroadcastRegistry is given (Play Core's logger/manager; only stored).
package app.dispatch;

/** Stand-in for the listener-registry owner BroadcastRegistry is given (Play Core's logger/manager; only stored). */
public interface SettingsCallback {
}
