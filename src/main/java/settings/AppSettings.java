package settings;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings store over its shared preferences (App.settings, handed out by a_2.j()).
 * The code also names it prefs.AppSettings, prefs.Settings, SettingsStore, PrefsRepository,
 * PrefsStore and PrefsUtil.
 */
public class AppSettings {

    public final SharedPreferences preferences;

    public final SharedPreferences prefs;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** Takes the value first, then the key. */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Takes the value first, then the key. */
    public void saveInt(int value, String key) {
        putInt(value, key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** A list is kept as a JSON array string; null when the key is absent. */
    public List<String> getList(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return list;
    }

    public void putList(String key, List<String> list) {
        putString(key, new JSONArray(list).toString());
    }

    /** False when the settings are absent or the key is unset. */
    public static boolean getBoolean(Object settings, String key) {
        return settings instanceof AppSettings && ((AppSettings) settings).preferences.getBoolean(key, false);
    }

    public static boolean readValue(Object settings, String key) {
        return getBoolean(settings, key);
    }

    public static void setFlag(Object settings, String key) {
        ((AppSettings) settings).putBoolean(key, true);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /** The int under key, or defaultValue (top bar feature update counts). */
    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
