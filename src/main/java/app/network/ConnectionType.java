/*
 * Lists the three connection states reported to network observers.
 */
package app.network;

public enum ConnectionType {

    DISCONNECTED,
    WIFI,
    CELLULAR
}
