// Stand-in for FirebaseRemoteConfig (under the name RemoteConfigLoader uses). Values come from the
// activated config (what a fetch brought, then activated), else from the defaults; a key in
// neither reads as "" with source 0. Work runs on the calling thread; the fetch, as over the network,
// on a background thread.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configsettings.ConfigSettings;
import configstore.ConfigCacheClient;
import configstore.ConfigContainer;
import configstore.ConfigFetchHandler;
import configstore.ConfigMetadataClient;
import executors.DirectExecutor;
import util.ConfigValue;

public class RemoteConfig {

    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultsCache;
    public final ConfigCacheClient fetchedCache;
    public final ConfigCacheClient activatedCache;
    public final ConfigMetadataClient metadataClient;
    public final ConfigFetchHandler fetchHandler;

    RemoteConfig(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences("frc_stand_in", Context.MODE_PRIVATE);
        defaultsCache = new ConfigCacheClient(preferences, "defaults");
        fetchedCache = new ConfigCacheClient(preferences, "fetch");
        activatedCache = new ConfigCacheClient(preferences, "activate");
        metadataClient = new ConfigMetadataClient(preferences);
        fetchHandler = new ConfigFetchHandler(fetchedCache, metadataClient, java.util.concurrent.ForkJoinPool.commonPool());
    }

    public void setConfigSettings(ConfigSettings settings) {
        metadataClient.setConfigSettings(settings);
    }

    /** Makes the last fetched config the active one; true when it was newer than the active one. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedCache.getBlocking();
        ConfigContainer activated = activatedCache.getBlocking();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        // Here the fetched config stays in its cache, while FirebaseRemoteConfig clears the
        // fetched cache once activation succeeds.
        activatedCache.put(fetched);
        return Tasks.forResult(true);
    }

    public ConfigValue getValue(String key) {
        ConfigContainer activated = activatedCache.getBlocking();
        if (activated != null && activated.configs.has(key)) {
            return new ConfigValue(activated.configs.optString(key), ConfigValue.VALUE_SOURCE_REMOTE);
        }
        ConfigContainer defaults = defaultsCache.getBlocking();
        if (defaults != null && defaults.configs.has(key)) {
            return new ConfigValue(defaults.configs.optString(key), ConfigValue.VALUE_SOURCE_DEFAULT);
        }
        return new ConfigValue("", ConfigValue.VALUE_SOURCE_STATIC);
    }
}
