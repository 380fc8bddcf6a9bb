// Stand-in for Remote Config's ConfigFetchHandler. The "server" is a local values file: a JSON
// object of key to string value, at the path the system property remoteconfig.values names
// (default stubs/remote_config_values.json under the working folder). A fetch that cannot read it
// fails, as a fetch without a server would.
package configstore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {

    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 43200L;

    public final ConfigCacheClient fetchedCache;
    public final ConfigMetadataClient metadataClient;
    public final Executor executor;
    public final Map<String, String> customHeaders = new HashMap<>();

    public ConfigFetchHandler(ConfigCacheClient fetchedCache, ConfigMetadataClient metadataClient, Executor executor) {
        this.fetchedCache = fetchedCache;
        this.metadataClient = metadataClient;
        this.executor = executor;
    }

    /** Reads the values file and stores what it holds as the fetched config. */
    public Task<ConfigContainer> fetchFromServer(Map<String, String> headers) {
        String path = System.getProperty("remoteconfig.values", "stubs/remote_config_values.json");
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            ConfigContainer container = new ConfigContainer(new JSONObject(text), new Date(), new JSONArray(), new JSONObject(), 0L);
            // The headers are used only in this log line, while Firebase sends its fetch headers
            // with the request to the server.
            Log.i("FirebaseRemoteConfig", "stand-in: fetched " + container.configs.length() + " values from " + path
                    + " (" + headers.get("X-Firebase-RC-Fetch-Type") + ")");
            return fetchedCache.put(container);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "stand-in: fetch failed: " + e);
            return Tasks.forException(e);
        }
    }
}
