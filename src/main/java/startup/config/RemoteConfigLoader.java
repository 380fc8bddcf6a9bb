/*
 * Wraps the default Remote Config instance: creating a loader applies fetch settings and in-app
 * defaults, and callers then fetch and read values by key. createRemoteConfig takes the default
 * RemoteConfig from AppRegistry. It fills a settings builder through
 * ActionHandlers.remoteConfigSettings and applies the settings on the config's executor. It then
 * parses R.xml.remote_config_defaults into a key-value map and stores that map in the defaults
 * cache. fetchRemoteConfig chains continuations onto the cached fetch task and reports the final
 * outcome to a callback through OnCompleteHandler. connectionType does not use the config and only
 * inspects the active network.
 */
package startup.config;

import executors.DirectExecutor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bravovik.remoteforhathway.R;

import app.network.ConnectionType;
import app.slideshow.ActionHandlers;

import appcore.AppRegistry;

import callables.ConfigCallable;

import configsettings.ConfigSettings;

import configstore.ConfigContainer;
import configstore.ConfigFetchHandler;
import configstore.ConfigMetadataClient;

import continuations.FetchContinuation;

import remoteconfig.ConfigSettingsBuilder;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigContinuation;

import taskutils.TaskContinuation;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.Checks;
import util.ConfigValue;

import callbacks.DoneClickCallback;

public final class RemoteConfigLoader {

    /**
     * Set once in the constructor from createRemoteConfig; the fetch and every value getter go
     * through it.
     */
    public final RemoteConfig remoteConfig;

    /** The loader the start makes once and the screens after it share. */
    public static RemoteConfigLoader instance;

    public static RemoteConfig createRemoteConfig() {
        RemoteConfig instance = ((RemoteConfigComponent) AppRegistry.getInstance().get(RemoteConfigComponent.class)).getDefault();
        Checks.checkNotNullExpressionValue(instance, "getInstance()");
        ActionHandlers configureRemoteFetch = ActionHandlers.remoteConfigSettings;
        ConfigSettingsBuilder builder = new ConfigSettingsBuilder();
        // The handler must fill the builder before ConfigSettings is built from it, or the
        // defaults of the builder would be used.
        configureRemoteFetch.invoke(builder);
        ConfigSettings settings = new ConfigSettings(builder);
        ConfigCallable callable = new ConfigCallable(instance, settings, 2);
        // The returned task is not waited for, so settings may still be applying while the
        // defaults below are parsed.
        Tasks.call(instance.executor, callable);
        Context context = instance.context;
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            // With no resources, the map stays empty, and an empty defaults container is still
            // built and stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // reads <entry><key/><value/></entry> pairs from the defaults XML
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Loops until END_DOCUMENT, which is 1; in XmlPullParser, START_TAG is 2, END_TAG
                // is 3 and TEXT is 4.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        // Remembers the open tag so that the next text event knows whether it
                        // holds a key or a value.
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // Closing an entry commits the pair only if both parts were seen, then
                        // clears both so they cannot carry into the next entry. An entry with only
                        // a key is logged and dropped. A repeated key replaces the earlier value
                        // in the map.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text after a closed key or value tag is not
                        // read as another key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        // Matches the tag name by hash and then by equals, giving 0 for key, 1 for
                        // value and -1 for anything else.
                        switch (tagName.hashCode()) {
                            case 106079:
                                if (tagName.equals("key")) {
                                    tagIndex = 0;
                                }
                                break;
                            case 111972721:
                                if (tagName.equals("value")) {
                                    tagIndex = 1;
                                }
                                break;
                        }
                        if (tagIndex == 0) {
                            key = xml.getText();
                        } else if (tagIndex != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e5) {
            // A parse error stops reading, but pairs collected before it still become the
            // defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e5);
        }
        ConfigContainer configContainer;
        try {
            Date date = ConfigContainer.DEFAULT_FETCH_TIME;
            new JSONObject();
            Date fetchTime = ConfigContainer.DEFAULT_FETCH_TIME;
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            // The collected map becomes the defaults JSON; the fetch time, array and metadata
            // object stay empty or default.
            JSONObject defaults = new JSONObject(hashMap);
            configContainer = new ConfigContainer(defaults, fetchTime, array, object, 0L);
        } catch (JSONException e9) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e9);
            // If the JSON cannot be built, the defaults are not stored, but the instance is still
            // returned.
            Tasks.forResult(null);
            return instance;
        }
        // The put is asynchronous, and its continuation is attached without waiting, so defaults
        // may land after this method returns.
        Task task = instance.defaultsCache.put(configContainer);
        task.onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(7));
        return instance;
    }

    public final void fetchRemoteConfig(DoneClickCallback callback) {
        RemoteConfig config = this.remoteConfig;
        ConfigFetchHandler fetchHandler = config.fetchHandler;
        ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
        metadataClient.getClass();
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;
        // A stored interval overrides the default, and FetchContinuation receives it together with
        // the headers.
        long minimumFetchInterval = metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copies the custom headers so that adding the fetch-type header leaves the handler's own
        // map unchanged.
        HashMap hashMap = new HashMap(fetchHandler.customHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The chain starts from the cached fetched config, so FetchContinuation works from the
        // result of the previous fetch.
        Task task = fetchHandler.fetchedCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, hashMap);
        Task continueWithTask = task.continueWithTask(fetchHandler.executor, fetchContinuation);
        Task task2 = continueWithTask.onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(8));
        RemoteConfigContinuation configContinuation = new RemoteConfigContinuation(config);
        // onSuccessTask passes failures down the chain, so the callback gets TRUE only if every
        // step succeeded and FALSE otherwise.
        task2.onSuccessTask(config.executor, configContinuation).addOnCompleteListener(new OnCompleteHandler(callback, 0));
    }

    public final long getLongValue(String key) {
        Checks.checkNotNullParameter(key, "key");
        ConfigValue value = this.remoteConfig.getValue(key);
        // A value whose source is 0 returns 0 without parsing its string.
        if (value.source == 0) {
            return 0;
        }
        // The string is trimmed first, so " 42 " parses to 42; text such as "abc" throws
        // IllegalArgumentException with the parse error as its cause.
        String valueAsString = value.asString().trim();
        try {
            return Long.valueOf(valueAsString).longValue();
        } catch (NumberFormatException e5) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", valueAsString, "long"), e5);
        }
    }

    public final String getStringValue(String key) {
        // Returns whatever asString gives, with no fallback; a null string fails the check below.
        String asString = this.remoteConfig.getValue(key).asString();
        Checks.checkNotNullExpressionValue(asString, "value.asString()");
        return asString;
    }

    /** Applies the fetch settings and the XML defaults to the default RemoteConfig again. */
    public static void initialize() {
        createRemoteConfig();
    }

    /** How the device is connected now: Wi-Fi, cellular (any other network) or not at all. */
    public static ConnectionType connectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If there is no ConnectivityManager or no active network, the device counts as
        // disconnected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return ConnectionType.DISCONNECTED;
        }
        // Any connected network other than Wi-Fi, Ethernet included, is reported as CELLULAR.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ConnectionType.WIFI : ConnectionType.CELLULAR;
    }

    public final String getString(String key) {
        return getStringValue(key);
    }

    public RemoteConfigLoader() {
        // Each construction runs createRemoteConfig again, so settings and XML defaults are
        // reapplied every time.
        RemoteConfig createdConfig = createRemoteConfig();
        this.remoteConfig = createdConfig;
    }
}
