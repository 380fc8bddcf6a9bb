package lf;

import startup.config.RemoteConfigLoader;

/**
 * Holds the remote config loader once the document viewer has made it.
 */
public final class a0_2 {
    public static RemoteConfigLoader b;
}
