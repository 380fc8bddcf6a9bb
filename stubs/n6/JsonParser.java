// Stand-in: gson under the renamed name RemoteUtils uses; fromJson takes the class first.
package n6;

import com.google.gson.Gson;

/** Gson (final there, so held) under the renamed name RemoteUtils uses; fromJson takes the class first. */
public class JsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
