/*
 * Callbacks a connectivity receiver invokes for each connection change.
 */
package app.network;

public interface NetworkObserver {

    void onWifi();

    void onCellular();

    void onDisconnected();

    void onConnectionChanged(ConnectionType newConnType);
}
