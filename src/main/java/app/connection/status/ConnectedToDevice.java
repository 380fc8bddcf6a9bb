/*
 * Connection outcome carrying one flag. Two instances are equal exactly when their flags match, so
 * new instances compare as values.
 */
package app.connection.status;

public final class ConnectedToDevice extends ConnectOutcome {
    public final boolean isFirstConnection;

    public ConnectedToDevice(boolean isFirstConnection) {
        this.isFirstConnection = isFirstConnection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectedToDevice)) return false;
        ConnectedToDevice that = (ConnectedToDevice) other;
        return this.isFirstConnection == that.isFirstConnection;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true hashes to 1 and false to 0.
        return this.isFirstConnection ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ConnectedToDevice(isFirstConnection=" + this.isFirstConnection + ")";
    }
}
