// Stand-in for play-services' DynamiteModule version lookups: no module is installed here, so both are 0.
package modules;

import android.content.Context;

/** Stand-in for play-services' DynamiteModule version lookups: no module is installed here, so both are 0. */
public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
