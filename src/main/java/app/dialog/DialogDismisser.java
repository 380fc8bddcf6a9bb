package app.dialog;

import app.common.TouchDirection;

/**
 * The touch direction carried as an int: its hash code.
 */
public final class DialogDismisser {
    private DialogDismisser() {
    }

    public static int hash(int direction) {
        return TouchDirection.values()[direction].hashCode();
    }
}
