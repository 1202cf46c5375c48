/* Stand-in for coil3.decode.AssetMetadata: the path of an asset inside the app's assets. */
package unnamed;

public final class AssetPathSource extends my0 {
    public final String assetPath;

    public AssetPathSource(String assetPath) {
        this.assetPath = assetPath;
    }
}
