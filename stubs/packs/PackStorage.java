// Stand-in for the asset-pack library's on-disk pack storage.
package packs;

import java.io.File;
import java.util.ArrayList;

import app.dispatch.FormatLogger;

/** Stand-in for the asset-pack library's on-disk pack storage. */
public abstract class PackStorage {
    public static final FormatLogger LOG = new FormatLogger("AssetPackStorage");

    public AppVersion appVersion;

    public abstract ArrayList<File> listPackDirectories();

    public abstract String getPackPath(String packName);

    public abstract Object getPackInfo(String packName);

    /** Deletes the file, or the folder and all in it. */
    public static void cleanUp(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                cleanUp(child);
            }
        }
        file.delete();
    }

    /** The highest numeric version folder name in the pack folder, or -1. */
    public static long getLatestVersion(File packDir, boolean unused) {
        long latest = -1;
        File[] children = packDir.listFiles();
        if (children != null) {
            for (File child : children) {
                try {
                    latest = Math.max(latest, Long.parseLong(child.getName()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return latest;
    }

    public interface AppVersion {
        long getVersionCode();
    }
}
