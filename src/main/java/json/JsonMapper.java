package json;

import com.google.gson.Gson;

/**
 * Reads JSON into the app's classes.
 */
public final class JsonMapper {
    private final Gson gson = new Gson();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
