// Stand-in for Remote Config's ConfigCacheClient: keeps one ConfigContainer (defaults, fetched or
// activated) in memory and in the stand-in's preferences, so it stays across launches.
package configstore;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

public class ConfigCacheClient {

    private final SharedPreferences preferences;
    private final String name;
    private ConfigContainer container;

    public ConfigCacheClient(SharedPreferences preferences, String name) {
        this.preferences = preferences;
        this.name = name;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer newContainer) {
        container = newContainer;
        try {
            // Firebase writes the container to a file on an executor and completes the Task when
            // that write ends, while this stub saves it to preferences and returns a completed
            // Task.
            preferences.edit().putString(name, newContainer.toJson()).apply();
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(newContainer);
    }

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(getBlocking());
    }

    public synchronized ConfigContainer getBlocking() {
        if (container == null) {
            String text = preferences.getString(name, null);
            if (text != null) {
                try {
                    container = ConfigContainer.fromJson(text);
                } catch (JSONException e) {
                    container = null;
                }
            }
        }
        return container;
    }
}
