/*
 * Looks up the constant by ordinal and returns its identity-based hash code; ordinals outside 0 to
 * 3 throw.
 */
package app.common;

/**
 * The touch direction carried as an int: its hash code.
 */
public final class TouchDirectionHash {
    private TouchDirectionHash() {
    }

    public static int hash(int direction) {
        return TouchDirection.values()[direction].hashCode();
    }
}
