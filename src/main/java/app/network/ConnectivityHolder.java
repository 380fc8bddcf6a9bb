package app.network;

/**
 * One shared receiver, created when this class is first loaded.
 */
public abstract class ConnectivityHolder {
    public static final ConnectivityReceiver receiver = new ConnectivityReceiver();
}
