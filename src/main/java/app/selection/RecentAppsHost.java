/*
 * Context source for recent-apps mode; a null Context skips thumbnail loading.
 */
package app.selection;

import android.content.Context;

public interface RecentAppsHost {
    Context getContext();
}
