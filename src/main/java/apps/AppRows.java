/*
 * Static helpers with no instances. One maps an app name to its thumbnail's drawable name; the
 * other marks a row view.
 */
package apps;

import android.view.View;

import java.util.Locale;

/**
 * The TV app list's row helpers: drawableName gives the drawable name of an app's thumbnail, tag
 * tags an app row with its position and its thumbnail's name.
 */
public final class AppRows {
    private AppRows() {
    }

    /** "Prime_Video" gives "prime_video"; spaces and dashes become underscores. */
    public static String drawableName(String path) {
        // Locale.ROOT keeps the lowercasing the same under every device locale; for example,
        // "Hot-Star TV" gives "hot_star_tv".
        return path.toLowerCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
    }

    public static void tag(String resName, View itemView, int position) {
        // The position goes into the view's tag and the name into its content description.
        itemView.setTag(position);
        itemView.setContentDescription(resName);
    }
}
