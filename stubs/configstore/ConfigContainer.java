// Stand-in for Remote Config's ConfigContainer (under the name RemoteConfigLoader uses): one set of
// config values with the time they were fetched.
package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {

    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
                           JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
    }

    String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("configs", configs);
        json.put("fetch_time", fetchTime.getTime());
        return json.toString();
    }

    static ConfigContainer fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        // Only the configs and the fetch time come back from the stored text, so experiments and
        // personalization start empty and the template version is 0, while Firebase's container
        // stores and restores those too.
        return new ConfigContainer(json.getJSONObject("configs"), new Date(json.getLong("fetch_time")),
                new JSONArray(), new JSONObject(), 0L);
    }
}
