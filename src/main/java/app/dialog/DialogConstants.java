package app.dialog;

import app.ui.AppUtils;

/**
 * A static initializer builds an AppUtils instance once, when the class first loads.
 */
public abstract class DialogConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new AppUtils(27, 0);
    }
}
