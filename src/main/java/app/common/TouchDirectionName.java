/*
 * Looks up the constant by ordinal. For example, 2 gives "RIGHT", and any value outside 0 to 3
 * throws.
 */
package app.common;

/**
 * The touch direction carried as an int: its name.
 */
public final class TouchDirectionName {
    private TouchDirectionName() {
    }

    public static String nameOf(int direction) {
        return TouchDirection.values()[direction].name();
    }
}
