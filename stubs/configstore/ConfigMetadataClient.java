// Stand-in for Remote Config's ConfigMetadataClient: the stored fetch settings.
package configstore;

import android.content.SharedPreferences;

import configsettings.ConfigSettings;

public class ConfigMetadataClient {

    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(ConfigSettings settings) {
        // Only the minimum fetch interval is stored, while Firebase also stores the fetch timeout.
        preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
    }
}
