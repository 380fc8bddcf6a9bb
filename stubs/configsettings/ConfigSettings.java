// Stand-in for FirebaseRemoteConfigSettings (under the name RemoteConfigLoader uses).
package configsettings;

import remoteconfig.ConfigSettingsBuilder;

public class ConfigSettings {

    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(ConfigSettingsBuilder builder) {
        // Only the minimum fetch interval is copied, while Firebase's settings also hold a fetch
        // timeout.
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
