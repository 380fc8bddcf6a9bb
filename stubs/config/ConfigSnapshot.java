// Stand-in for Remote Config's ConfigContainer: personalization data and config values.
package config;

import org.json.JSONObject;

/** Stand-in for Remote Config's ConfigContainer: personalization data and config values. */
public class ConfigSnapshot {
    public JSONObject personalizationData = new JSONObject();
    public JSONObject configValues = new JSONObject();
}
