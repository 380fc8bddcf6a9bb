// Stand-in for the asset-pack library's AssetPackLocation: pack path and assets path.
package packs;

/** Stand-in for the asset-pack library's AssetPackLocation: pack path and assets path. */
public final class PackLocation {
    public final String packPath;
    public final String assetsPath;

    public PackLocation(String packPath, String assetsPath) {
        this.packPath = packPath;
        this.assetsPath = assetsPath;
    }
}
