package remote;

import android.content.Context;

import java.util.Map;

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
     * last_used_remote_map), which a_2.i() reads back.
     */
    public static void saveRemoteMap(Context context, String remoteName, Map keysMap) {
        AppSettings settings = com.google.android.gms.common.api.internal.a_2.j();
        if (settings != null) {
            settings.putString("last_used_remote_map", new JSONObject(keysMap).toString());
        }
    }
}
