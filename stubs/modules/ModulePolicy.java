// Stand-in for play-services' DynamiteModule.VersionPolicy.
package modules;

import android.content.Context;

/** Stand-in for play-services' DynamiteModule.VersionPolicy. */
public interface ModulePolicy {
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions);
}
