package remote;

/**
 * The kind of device a remote drives; the key is what the settings store as
 * last_used_remote_category and what a remote's properties.json names.
 */
public enum RemoteCategory {
    SET_TOP_BOX("set_top_box"),
    TV("tv");

    public final String key;

    RemoteCategory(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
