package remote;

import java.util.HashMap;

/**
 * A remote's key file as RemoteUtils.loadRemoteConfig reads it: the IR code of each key by name,
 * the remote's size and the key file's bytes.
 */
public final class ParsedFile {
    public final HashMap keysMap;
    public final int width;
    public final int height;
    public final byte[] bytes;

    public ParsedFile(HashMap keysMap, int width, int height, byte[] bytes) {
        this.keysMap = keysMap;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }
}
