/*
 * A static slot that shares one remote config loader across the process.
 */
package startup.config;

/**
 * Holds the remote config loader once the document viewer has made it.
 */
public final class ConversionConfig {
    /**
     * Null until it is set, and any code may replace it.
     */
    public static RemoteConfigLoader loader;
}
