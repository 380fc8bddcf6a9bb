/*
 * Supplies the Context for all-apps mode; a null Context skips thumbnail loading.
 */
package app.selection;

import android.content.Context;

public interface AppsHost {
    Context getContext();
}
