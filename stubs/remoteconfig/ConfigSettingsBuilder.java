// Stand-in for FirebaseRemoteConfigSettings.Builder (under the name RemoteConfigLoader uses).
package remoteconfig;

import configstore.ConfigFetchHandler;

public class ConfigSettingsBuilder {

    public long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;
}
