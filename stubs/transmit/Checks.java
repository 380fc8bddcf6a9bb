// Stand-in for the IR library's device checks: which maker built the phone and whether its SDK is a newer one.
package transmit;

import android.os.Build;

public final class Checks {
    private Checks() {
    }

    public static boolean isManufacturer(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(name);
    }

    /** KitKat 4.4.3 and later time patterns in microseconds. */
    public static boolean isNewerSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
