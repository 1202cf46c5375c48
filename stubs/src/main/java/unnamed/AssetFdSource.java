/* Stand-in for coil3.decode.ContentMetadata: the asset file descriptor a content source opened. */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFdSource extends my0 {
    public final AssetFileDescriptor descriptor;

    public AssetFdSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
