// Stand-in for FirebaseRemoteConfigValue's implementation (under the name RemoteConfigLoader uses).
package util;

/**
 * Holds one remote config string and a code for its source.
 */
public class ConfigValue {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }
}
