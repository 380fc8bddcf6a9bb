// Stand-in for play-services' DynamiteModule.VersionPolicy.IVersions.
package modules;

import android.content.Context;

/** Stand-in for play-services' DynamiteModule.VersionPolicy.IVersions. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
