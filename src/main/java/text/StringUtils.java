/*
 * Two unrelated static helpers. One casts an object to the smart adapter and has it save its
 * connected device; the other joins two strings into a new builder.
 */
package text;

import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter;

/**
 * ConnectViewModel.dispatchCurrent's step: the current smart adapter takes over the connection it
 * made (the device goes to My devices as the last one used).
 */
public final class StringUtils {
    /**
     * Private constructor, because only the static methods are used.
     */
    private StringUtils() {
    }

    /**
     * Throws ClassCastException if adapter is not a BoxAdapter.
     */
    public static void consume(Object adapter) {
        ((BoxAdapter) adapter).saveConnectedDevice();
    }
    /** For crypto/keys/EdKeyFactory: a builder holding the two texts (kotlin's string template). */
    public static StringBuilder newBuilder(String first, String second) {
        // The builder stays open for further appends; for example, "ab" and "cd" give a builder
        // holding "abcd".
        return new StringBuilder(first).append(second);
    }
}
