package remote;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;
import startup.config.RemoteConfigLoader;

/**
 * The config loader RemoteUtils reads the remote's file names and key from, and the store of the
 * loaded remote's key map.
 */
public final class AppHelper {
    public static RemoteConfigLoader remoteConfigLoader;

    private AppHelper() {
    }

    /**
     * Saves the remote's keys (name to code) as the current remote's map (settings
     * last_used_remote_map), which loadRemoteMap reads back.
     */
    public static void saveRemoteMap(Context context, String remoteName, Map keysMap) {
        AppSettings settings = com.google.android.gms.common.api.internal.a_2.j();
        if (settings != null) {
            settings.putString("last_used_remote_map", new JSONObject(keysMap).toString());
        }
    }

    /** The current remote's IR codes by key name (settings last_used_remote_map); null when none is stored. */
    public static HashMap<String, String> loadRemoteMap() {
        AppSettings settings = com.google.android.gms.common.api.internal.a_2.j();
        String json = settings == null ? null : settings.getString("last_used_remote_map", null);
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }
}
